/*
 * Builds a ZipDataSource through the module's getZipDataSource using a DocumentsDao. It raises a
 * NullPointerException if the module returns null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.datasource.ZipDataSource;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao;

import dagger.internal.Preconditions;

public final class DataInsertionDI_GetZipDataSourceFactory {
  private DataInsertionDI_GetZipDataSourceFactory() {
  }

  public static ZipDataSource getZipDataSource(DataInsertionDI instance, DocumentsDao docsDao) {
    return Preconditions.checkNotNullFromProvides(instance.getZipDataSource(docsDao));
  }
}
