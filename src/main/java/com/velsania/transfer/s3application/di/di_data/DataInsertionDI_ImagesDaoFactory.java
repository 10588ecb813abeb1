/*
 * Obtains an ImagesDao by calling the module's imagesDao with the FilesDb. A null result fails
 * injection with a NullPointerException instead of being passed on.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ImagesDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.db.FilesDb;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ImagesDaoFactory {
  private DataInsertionDI_ImagesDaoFactory() {
  }

  public static ImagesDao imagesDao(DataInsertionDI instance, FilesDb db) {
    return Preconditions.checkNotNullFromProvides(instance.imagesDao(db));
  }
}
