/*
 * Provides a TextDataSource through the module's gettxtDataSource, backed by a DocumentsDao. A
 * NullPointerException is thrown if the module returns null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.datasource.TextDataSource;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao;

import dagger.internal.Preconditions;

public final class DataInsertionDI_GettxtDataSourceFactory {
  private DataInsertionDI_GettxtDataSourceFactory() {
  }

  public static TextDataSource gettxtDataSource(DataInsertionDI instance, DocumentsDao docsDao) {
    return Preconditions.checkNotNullFromProvides(instance.gettxtDataSource(docsDao));
  }
}
