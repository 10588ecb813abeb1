/*
 * Obtains an ExelDataSource from the module's getexelDataSource using a DocumentsDao. The module's
 * result is returned as is unless it is null, which raises a NullPointerException.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.datasource.ExelDataSource;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao;

import dagger.internal.Preconditions;

public final class DataInsertionDI_GetexelDataSourceFactory {
  private DataInsertionDI_GetexelDataSourceFactory() {
  }

  public static ExelDataSource getexelDataSource(DataInsertionDI instance, DocumentsDao docsDao) {
    return Preconditions.checkNotNullFromProvides(instance.getexelDataSource(docsDao));
  }
}
