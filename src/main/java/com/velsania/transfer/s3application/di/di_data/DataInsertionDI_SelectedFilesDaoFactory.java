/*
 * Gets a SelectedFilesDao from the DataInsertionDI module for a given FilesDb and refuses a null
 * result.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.data.data_source.cache.dao.SelectedFilesDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.db.FilesDb;

import dagger.internal.Preconditions;

public final class DataInsertionDI_SelectedFilesDaoFactory {
  private DataInsertionDI_SelectedFilesDaoFactory() {
  }

  public static SelectedFilesDao selectedFilesDao(DataInsertionDI instance, FilesDb db) {
    // Throws NullPointerException if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.selectedFilesDao(db));
  }
}
