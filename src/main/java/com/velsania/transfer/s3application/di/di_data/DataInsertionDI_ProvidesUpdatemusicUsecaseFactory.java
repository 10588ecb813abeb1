/*
 * Static provider that calls the DataInsertionDI module with a FilesRepository to obtain an
 * UpdateMusicUseCaseclass.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateMusicUseCaseclass;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvidesUpdatemusicUsecaseFactory {
  private DataInsertionDI_ProvidesUpdatemusicUsecaseFactory() {
  }

  public static UpdateMusicUseCaseclass providesUpdatemusicUsecase(DataInsertionDI instance, FilesRepository repository) {
    // Throws NullPointerException if the module returns null, so no null use case leaves here.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdatemusicUsecase(repository));
  }
}
