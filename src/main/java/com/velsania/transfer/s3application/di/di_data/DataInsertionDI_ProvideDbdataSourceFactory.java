/*
 * Supplies a DbDatasource that the module's provideDbdataSource builds from the FilesDb. It throws
 * a NullPointerException if that method returns null, so dependents never see a null source.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.data.data_source.cache.DbDatasource;
import com.velsania.transfer.s3application.di.data.data_source.cache.db.FilesDb;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvideDbdataSourceFactory {
  private DataInsertionDI_ProvideDbdataSourceFactory() {
  }

  public static DbDatasource provideDbdataSource(DataInsertionDI instance, FilesDb db) {
    return Preconditions.checkNotNullFromProvides(instance.provideDbdataSource(db));
  }
}
