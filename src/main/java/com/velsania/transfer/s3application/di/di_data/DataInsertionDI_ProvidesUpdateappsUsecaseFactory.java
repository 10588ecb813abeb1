/*
 * Provides an UpdateAppsUseCase by passing the FilesRepository to the module's
 * providesUpdateappsUsecase. It throws a NullPointerException when the module returns null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateAppsUseCase;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvidesUpdateappsUsecaseFactory {
  private DataInsertionDI_ProvidesUpdateappsUsecaseFactory() {
  }

  public static UpdateAppsUseCase providesUpdateappsUsecase(DataInsertionDI instance, FilesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateappsUsecase(repository));
  }
}
