/*
 * Produces a DocumentsDao by calling the module's documentsDao with the FilesDb. It throws a
 * NullPointerException rather than passing on a null result.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.db.FilesDb;

import dagger.internal.Preconditions;

public final class DataInsertionDI_DocumentsDaoFactory {
  private DataInsertionDI_DocumentsDaoFactory() {
  }

  public static DocumentsDao documentsDao(DataInsertionDI instance, FilesDb db) {
    return Preconditions.checkNotNullFromProvides(instance.documentsDao(db));
  }
}
