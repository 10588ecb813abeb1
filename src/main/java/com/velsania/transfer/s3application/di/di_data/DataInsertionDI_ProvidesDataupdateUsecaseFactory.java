/*
 * Supplies an UpdateAllUseCase by handing the repository to the module's
 * providesDataupdateUsecase. It throws a NullPointerException if that call returns null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateAllUseCase;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvidesDataupdateUsecaseFactory {
  private DataInsertionDI_ProvidesDataupdateUsecaseFactory() {
  }

  public static UpdateAllUseCase providesDataupdateUsecase(DataInsertionDI instance, FilesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesDataupdateUsecase(repository));
  }
}
