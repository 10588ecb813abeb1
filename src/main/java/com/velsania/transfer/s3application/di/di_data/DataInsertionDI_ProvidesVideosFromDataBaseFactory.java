/*
 * Obtains a GetVideosFromDbUseCase from the DataInsertionDI module for the given FilesRepository
 * through one static call.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.GetVideosFromDbUseCase;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvidesVideosFromDataBaseFactory {
  private DataInsertionDI_ProvidesVideosFromDataBaseFactory() {
  }

  public static GetVideosFromDbUseCase providesVideosFromDataBase(DataInsertionDI instance, FilesRepository repository) {
    // checkNotNullFromProvides throws if the module method returned null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesVideosFromDataBase(repository));
  }
}
