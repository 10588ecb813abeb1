/*
 * Creates UpdateVideosUseCase objects. create() keeps a Provider of FilesRepository; get()
 * resolves it and sends the repository through newInstance() to the use case constructor.
 */
package com.velsania.transfer.s3application.di.domain.usecase;

import com.velsania.transfer.s3application.di.domain.FilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateVideosUseCase_Factory implements Factory<UpdateVideosUseCase> {
  private final Provider<FilesRepository> repositoryProvider;

  public UpdateVideosUseCase_Factory(Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateVideosUseCase get() {
    // Each invocation performs a new Provider lookup and returns a new UpdateVideosUseCase.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateVideosUseCase_Factory create(Provider<FilesRepository> repositoryProvider) {
    return new UpdateVideosUseCase_Factory(repositoryProvider);
  }

  public static UpdateVideosUseCase newInstance(FilesRepository repository) {
    return new UpdateVideosUseCase(repository);
  }
}
