/*
 * Builds a SelectedDataUseCase by handing the FilesRepository to the module's
 * insertSelectedtoDataBase. If that method returns null, a NullPointerException is thrown rather
 * than injecting null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.SelectedDataUseCase;

import dagger.internal.Preconditions;

public final class DataInsertionDI_InsertSelectedtoDataBaseFactory {
  private DataInsertionDI_InsertSelectedtoDataBaseFactory() {
  }

  public static SelectedDataUseCase insertSelectedtoDataBase(DataInsertionDI instance, FilesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.insertSelectedtoDataBase(repository));
  }
}
