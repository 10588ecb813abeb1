/*
 * Returns the PhotosDataSource that the module's getImagesDataSource builds from an ImagesDao. The
 * check throws a NullPointerException when that method yields null, so dependents never receive
 * null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.datasource.PhotosDataSource;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ImagesDao;

import dagger.internal.Preconditions;

public final class DataInsertionDI_GetImagesDataSourceFactory {
  private DataInsertionDI_GetImagesDataSourceFactory() {
  }

  public static PhotosDataSource getImagesDataSource(DataInsertionDI instance, ImagesDao imagesDao) {
    return Preconditions.checkNotNullFromProvides(instance.getImagesDataSource(imagesDao));
  }
}
