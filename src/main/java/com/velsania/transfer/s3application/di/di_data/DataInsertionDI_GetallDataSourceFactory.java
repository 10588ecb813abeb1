/*
 * Obtains an AllDocsDataSource from the module's getallDataSource, backed by a DocumentsDao. A
 * null return is turned into a NullPointerException before it can be injected.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.datasource.AllDocsDataSource;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao;

import dagger.internal.Preconditions;

public final class DataInsertionDI_GetallDataSourceFactory {
  private DataInsertionDI_GetallDataSourceFactory() {
  }

  public static AllDocsDataSource getallDataSource(DataInsertionDI instance, DocumentsDao docsDao) {
    return Preconditions.checkNotNullFromProvides(instance.getallDataSource(docsDao));
  }
}
