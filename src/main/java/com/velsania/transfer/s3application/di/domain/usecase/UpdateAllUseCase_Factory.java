/*
 * Builds UpdateAllUseCase objects from a Provider of FilesRepository. create() wraps the Provider
 * in a factory, and each get() pulls a repository from it and passes it to newInstance(), which
 * calls the constructor.
 */
package com.velsania.transfer.s3application.di.domain.usecase;

import com.velsania.transfer.s3application.di.domain.FilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAllUseCase_Factory implements Factory<UpdateAllUseCase> {
  private final Provider<FilesRepository> repositoryProvider;

  public UpdateAllUseCase_Factory(Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateAllUseCase get() {
    // The repository is resolved on every call, and a new use case is constructed each time, so
    // callers never share one instance through this factory.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateAllUseCase_Factory create(Provider<FilesRepository> repositoryProvider) {
    return new UpdateAllUseCase_Factory(repositoryProvider);
  }

  public static UpdateAllUseCase newInstance(FilesRepository repository) {
    return new UpdateAllUseCase(repository);
  }
}
