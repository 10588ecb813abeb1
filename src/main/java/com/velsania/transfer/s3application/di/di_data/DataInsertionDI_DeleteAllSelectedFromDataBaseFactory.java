/*
 * Supplies DeleteAllSelectedData by handing the repository to the module's
 * deleteAllSelectedFromDataBase method. A null from the module is rejected with a
 * NullPointerException rather than injected.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.DeleteAllSelectedData;

import dagger.internal.Preconditions;

public final class DataInsertionDI_DeleteAllSelectedFromDataBaseFactory {
  private DataInsertionDI_DeleteAllSelectedFromDataBaseFactory() {
  }

  public static DeleteAllSelectedData deleteAllSelectedFromDataBase(DataInsertionDI instance, FilesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.deleteAllSelectedFromDataBase(repository));
  }
}
