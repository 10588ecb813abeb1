/*
 * Builds a GetCountUseCase by passing the FilesRepository to the module's
 * countSelectedFromDataBase. It returns the module's object unchanged unless that object is null,
 * in which case a NullPointerException is thrown.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.GetCountUseCase;

import dagger.internal.Preconditions;

public final class DataInsertionDI_CountSelectedFromDataBaseFactory {
  private DataInsertionDI_CountSelectedFromDataBaseFactory() {
  }

  public static GetCountUseCase countSelectedFromDataBase(DataInsertionDI instance, FilesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.countSelectedFromDataBase(repository));
  }
}
