/*
 * Static provider that passes a FilesRepository to the DataInsertionDI module and returns the
 * module's UpdateVideosUseCase.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateVideosUseCase;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvidesUpdatevideoUsecaseFactory {
  private DataInsertionDI_ProvidesUpdatevideoUsecaseFactory() {
  }

  public static UpdateVideosUseCase providesUpdatevideoUsecase(DataInsertionDI instance, FilesRepository repository) {
    // A null from the module method becomes a NullPointerException instead of a null result.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdatevideoUsecase(repository));
  }
}
