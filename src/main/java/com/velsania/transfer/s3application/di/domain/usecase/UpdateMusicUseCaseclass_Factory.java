/*
 * Makes UpdateMusicUseCaseclass objects from a stored Provider of FilesRepository. create() builds
 * the factory, and get() resolves the repository and forwards it to newInstance(), which calls the
 * constructor.
 */
package com.velsania.transfer.s3application.di.domain.usecase;

import com.velsania.transfer.s3application.di.domain.FilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMusicUseCaseclass_Factory implements Factory<UpdateMusicUseCaseclass> {
  private final Provider<FilesRepository> repositoryProvider;

  public UpdateMusicUseCaseclass_Factory(Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateMusicUseCaseclass get() {
    // Every call resolves the repository anew and returns a newly constructed
    // UpdateMusicUseCaseclass, never a cached one.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateMusicUseCaseclass_Factory create(
      Provider<FilesRepository> repositoryProvider) {
    return new UpdateMusicUseCaseclass_Factory(repositoryProvider);
  }

  public static UpdateMusicUseCaseclass newInstance(FilesRepository repository) {
    return new UpdateMusicUseCaseclass(repository);
  }
}
