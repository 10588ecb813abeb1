/*
 * Supplies a PDFDataSource built by the module's getpdfDataSource from a DocumentsDao. It throws a
 * NullPointerException if that method returns null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.datasource.PDFDataSource;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao;

import dagger.internal.Preconditions;

public final class DataInsertionDI_GetpdfDataSourceFactory {
  private DataInsertionDI_GetpdfDataSourceFactory() {
  }

  public static PDFDataSource getpdfDataSource(DataInsertionDI instance, DocumentsDao docsDao) {
    return Preconditions.checkNotNullFromProvides(instance.getpdfDataSource(docsDao));
  }
}
