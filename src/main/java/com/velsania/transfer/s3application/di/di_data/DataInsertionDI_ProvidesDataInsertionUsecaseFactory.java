/*
 * Returns the RefreshDataUseCase that the module's providesDataInsertionUsecase builds from the
 * FilesRepository. A null from that method is rejected with a NullPointerException rather than
 * injected.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.RefreshDataUseCase;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvidesDataInsertionUsecaseFactory {
  private DataInsertionDI_ProvidesDataInsertionUsecaseFactory() {
  }

  public static RefreshDataUseCase providesDataInsertionUsecase(DataInsertionDI instance, FilesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesDataInsertionUsecase(repository));
  }
}
