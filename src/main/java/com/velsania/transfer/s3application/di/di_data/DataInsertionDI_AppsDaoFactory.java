/*
 * This static Dagger helper asks the DataInsertionDI module for an AppsDao built from the given
 * FilesDb. It fails with a NullPointerException if the module returns null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.data.data_source.cache.dao.AppsDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.db.FilesDb;

import dagger.internal.Preconditions;

public final class DataInsertionDI_AppsDaoFactory {
  private DataInsertionDI_AppsDaoFactory() {
  }

  public static AppsDao appsDao(DataInsertionDI instance, FilesDb db) {
    return Preconditions.checkNotNullFromProvides(instance.appsDao(db));
  }
}
