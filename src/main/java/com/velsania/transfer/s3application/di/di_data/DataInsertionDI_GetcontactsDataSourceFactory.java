/*
 * Provides a ContactDataSource by passing a ContactDao to the module's getcontactsDataSource. The
 * surrounding check throws a NullPointerException when the module yields null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.datasource.ContactDataSource;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ContactDao;

import dagger.internal.Preconditions;

public final class DataInsertionDI_GetcontactsDataSourceFactory {
  private DataInsertionDI_GetcontactsDataSourceFactory() {
  }

  public static ContactDataSource getcontactsDataSource(DataInsertionDI instance, ContactDao contactDao) {
    return Preconditions.checkNotNullFromProvides(instance.getcontactsDataSource(contactDao));
  }
}
