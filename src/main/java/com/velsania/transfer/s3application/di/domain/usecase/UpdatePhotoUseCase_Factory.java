/*
 * Supplies UpdatePhotoUseCase instances. It holds one Provider of FilesRepository, and each get()
 * resolves it and passes the repository to newInstance(), which builds the use case.
 */
package com.velsania.transfer.s3application.di.domain.usecase;

import com.velsania.transfer.s3application.di.domain.FilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePhotoUseCase_Factory implements Factory<UpdatePhotoUseCase> {
  private final Provider<FilesRepository> repositoryProvider;

  public UpdatePhotoUseCase_Factory(Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePhotoUseCase get() {
    // Resolves the repository and constructs a new use case on each call; the factory itself keeps
    // no built instance.
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePhotoUseCase_Factory create(Provider<FilesRepository> repositoryProvider) {
    return new UpdatePhotoUseCase_Factory(repositoryProvider);
  }

  public static UpdatePhotoUseCase newInstance(FilesRepository repository) {
    return new UpdatePhotoUseCase(repository);
  }
}
