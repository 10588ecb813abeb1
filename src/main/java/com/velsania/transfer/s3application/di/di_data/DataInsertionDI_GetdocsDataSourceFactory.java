/*
 * Returns the DocsDataSource that the module's getdocsDataSource builds on a DocumentsDao. A null
 * from the module fails injection with a NullPointerException.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.datasource.DocsDataSource;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao;

import dagger.internal.Preconditions;

public final class DataInsertionDI_GetdocsDataSourceFactory {
  private DataInsertionDI_GetdocsDataSourceFactory() {
  }

  public static DocsDataSource getdocsDataSource(DataInsertionDI instance, DocumentsDao docsDao) {
    return Preconditions.checkNotNullFromProvides(instance.getdocsDataSource(docsDao));
  }
}
