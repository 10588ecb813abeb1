/*
 * Returns the GetImagesFromDbUseCase that the module's providesImgesFromDataBase creates from the
 * FilesRepository. A NullPointerException is thrown when that method returns null, so dependents
 * never receive null.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.GetImagesFromDbUseCase;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvidesImgesFromDataBaseFactory {
  private DataInsertionDI_ProvidesImgesFromDataBaseFactory() {
  }

  public static GetImagesFromDbUseCase providesImgesFromDataBase(DataInsertionDI instance, FilesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesImgesFromDataBase(repository));
  }
}
