/*
 * Provides a GetAppsFromDBUsecase by calling the module's providesAppsFromDataBase with the
 * FilesRepository. The null check turns a null result into a NullPointerException during
 * injection.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.GetAppsFromDBUsecase;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvidesAppsFromDataBaseFactory {
  private DataInsertionDI_ProvidesAppsFromDataBaseFactory() {
  }

  public static GetAppsFromDBUsecase providesAppsFromDataBase(DataInsertionDI instance, FilesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppsFromDataBase(repository));
  }
}
