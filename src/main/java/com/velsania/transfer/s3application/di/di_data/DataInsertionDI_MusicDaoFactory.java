/*
 * Returns the MusicDao that the module's musicDao takes from the FilesDb. It throws a
 * NullPointerException if the module produces null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.db.FilesDb;

import dagger.internal.Preconditions;

public final class DataInsertionDI_MusicDaoFactory {
  private DataInsertionDI_MusicDaoFactory() {
  }

  public static MusicDao musicDao(DataInsertionDI instance, FilesDb db) {
    return Preconditions.checkNotNullFromProvides(instance.musicDao(db));
  }
}
