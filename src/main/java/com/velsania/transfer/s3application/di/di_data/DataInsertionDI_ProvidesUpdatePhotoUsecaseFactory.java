/*
 * Supplies an UpdatePhotoUseCase built by the module's providesUpdatePhotoUsecase around the
 * FilesRepository. If that method yields null, a NullPointerException is thrown instead of
 * injecting it.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.UpdatePhotoUseCase;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvidesUpdatePhotoUsecaseFactory {
  private DataInsertionDI_ProvidesUpdatePhotoUsecaseFactory() {
  }

  public static UpdatePhotoUseCase providesUpdatePhotoUsecase(DataInsertionDI instance, FilesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpdatePhotoUsecase(repository));
  }
}
