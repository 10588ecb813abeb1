/*
 * Returns the AppsDataSource that the module's getappsDataSource builds from an AppsDao. It throws
 * a NullPointerException if the module produces null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.datasource.AppsDataSource;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.AppsDao;

import dagger.internal.Preconditions;

public final class DataInsertionDI_GetappsDataSourceFactory {
  private DataInsertionDI_GetappsDataSourceFactory() {
  }

  public static AppsDataSource getappsDataSource(DataInsertionDI instance, AppsDao appsDao) {
    return Preconditions.checkNotNullFromProvides(instance.getappsDataSource(appsDao));
  }
}
