/*
 * Static provider returning the GetContactsFromDbUseCase that the DataInsertionDI module builds
 * from a FilesRepository.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.GetContactsFromDbUseCase;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvidescontactsFromDataBaseFactory {
  private DataInsertionDI_ProvidescontactsFromDataBaseFactory() {
  }

  public static GetContactsFromDbUseCase providescontactsFromDataBase(DataInsertionDI instance, FilesRepository repository) {
    // Fails fast with NullPointerException when the module returns null rather than handing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providescontactsFromDataBase(repository));
  }
}
