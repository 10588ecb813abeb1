/*
 * Provides a GetDocumentsFromUseCase through the module's providesDocsFromDataBase, given the
 * FilesRepository. A null result stops injection with a NullPointerException instead of passing
 * null onward.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.GetDocumentsFromUseCase;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvidesDocsFromDataBaseFactory {
  private DataInsertionDI_ProvidesDocsFromDataBaseFactory() {
  }

  public static GetDocumentsFromUseCase providesDocsFromDataBase(DataInsertionDI instance, FilesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesDocsFromDataBase(repository));
  }
}
