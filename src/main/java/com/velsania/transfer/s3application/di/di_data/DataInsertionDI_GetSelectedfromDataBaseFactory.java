/*
 * Provides a GetSelectedDataUseCase by calling the module's getSelectedfromDataBase with the
 * FilesRepository. If that call returns null, a NullPointerException is thrown during injection.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.GetSelectedDataUseCase;

import dagger.internal.Preconditions;

public final class DataInsertionDI_GetSelectedfromDataBaseFactory {
  private DataInsertionDI_GetSelectedfromDataBaseFactory() {
  }

  public static GetSelectedDataUseCase getSelectedfromDataBase(DataInsertionDI instance, FilesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.getSelectedfromDataBase(repository));
  }
}
