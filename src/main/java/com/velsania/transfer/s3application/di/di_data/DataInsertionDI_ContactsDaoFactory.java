/*
 * Obtains a ContactDao by calling the module's contactsDao with the given FilesDb.
 * checkNotNullFromProvides turns a null result into a NullPointerException instead of returning
 * it.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ContactDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.db.FilesDb;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ContactsDaoFactory {
  private DataInsertionDI_ContactsDaoFactory() {
  }

  public static ContactDao contactsDao(DataInsertionDI instance, FilesDb db) {
    return Preconditions.checkNotNullFromProvides(instance.contactsDao(db));
  }
}
