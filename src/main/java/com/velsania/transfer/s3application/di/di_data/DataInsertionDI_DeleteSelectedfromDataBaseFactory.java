/*
 * Supplies a DeleteSelectionUseCase from the module's deleteSelectedfromDataBase, given the
 * FilesRepository. The null check makes injection fail fast with a NullPointerException if that
 * method returns null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.DeleteSelectionUseCase;

import dagger.internal.Preconditions;

public final class DataInsertionDI_DeleteSelectedfromDataBaseFactory {
  private DataInsertionDI_DeleteSelectedfromDataBaseFactory() {
  }

  public static DeleteSelectionUseCase deleteSelectedfromDataBase(DataInsertionDI instance, FilesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.deleteSelectedfromDataBase(repository));
  }
}
