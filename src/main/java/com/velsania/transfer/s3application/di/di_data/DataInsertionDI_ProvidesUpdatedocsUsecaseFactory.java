/*
 * Supplies an UpdateDocsUseCAse from the module's providesUpdatedocsUsecase, given the
 * FilesRepository. It throws a NullPointerException if that method returns null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateDocsUseCAse;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvidesUpdatedocsUsecaseFactory {
  private DataInsertionDI_ProvidesUpdatedocsUsecaseFactory() {
  }

  public static UpdateDocsUseCAse providesUpdatedocsUsecase(DataInsertionDI instance, FilesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpdatedocsUsecase(repository));
  }
}
