/*
 * Obtains a GetMusicFromDbUseCase from the module's providesMusicFromDataBase using the
 * FilesRepository. The module's object is returned unchanged unless it is null, which raises a
 * NullPointerException.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.GetMusicFromDbUseCase;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvidesMusicFromDataBaseFactory {
  private DataInsertionDI_ProvidesMusicFromDataBaseFactory() {
  }

  public static GetMusicFromDbUseCase providesMusicFromDataBase(DataInsertionDI instance, FilesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesMusicFromDataBase(repository));
  }
}
