/*
 * Returns the UpdateContactsUseCase that the module's providesUpdatecontactsUsecase builds from
 * the FilesRepository. A null return is turned into a NullPointerException before it reaches any
 * dependent.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateContactsUseCase;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvidesUpdatecontactsUsecaseFactory {
  private DataInsertionDI_ProvidesUpdatecontactsUsecaseFactory() {
  }

  public static UpdateContactsUseCase providesUpdatecontactsUsecase(DataInsertionDI instance, FilesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpdatecontactsUsecase(repository));
  }
}
