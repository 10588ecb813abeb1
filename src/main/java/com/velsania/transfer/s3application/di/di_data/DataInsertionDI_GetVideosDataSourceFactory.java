/*
 * Returns the VideoDataSource that the module's getVideosDataSource creates from a VideosDao. A
 * NullPointerException stops injection if the module hands back null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.datasource.VideoDataSource;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.VideosDao;

import dagger.internal.Preconditions;

public final class DataInsertionDI_GetVideosDataSourceFactory {
  private DataInsertionDI_GetVideosDataSourceFactory() {
  }

  public static VideoDataSource getVideosDataSource(DataInsertionDI instance, VideosDao videosDao) {
    return Preconditions.checkNotNullFromProvides(instance.getVideosDataSource(videosDao));
  }
}
