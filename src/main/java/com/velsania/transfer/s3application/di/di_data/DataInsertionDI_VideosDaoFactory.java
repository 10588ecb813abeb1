/*
 * Static provider that obtains a VideosDao from the DataInsertionDI module for a FilesDb, throwing
 * NullPointerException if the module returns null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.data.data_source.cache.dao.VideosDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.db.FilesDb;

import dagger.internal.Preconditions;

public final class DataInsertionDI_VideosDaoFactory {
  private DataInsertionDI_VideosDaoFactory() {
  }

  public static VideosDao videosDao(DataInsertionDI instance, FilesDb db) {
    return Preconditions.checkNotNullFromProvides(instance.videosDao(db));
  }
}
