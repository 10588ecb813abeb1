/*
 * Returns the MusicDataSource that the module's getMusicDataSource builds from a MusicDao. A null
 * result from the module becomes a NullPointerException instead of an injected null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.datasource.MusicDataSource;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao;

import dagger.internal.Preconditions;

public final class DataInsertionDI_GetMusicDataSourceFactory {
  private DataInsertionDI_GetMusicDataSourceFactory() {
  }

  public static MusicDataSource getMusicDataSource(DataInsertionDI instance, MusicDao musicDao) {
    return Preconditions.checkNotNullFromProvides(instance.getMusicDataSource(musicDao));
  }
}
