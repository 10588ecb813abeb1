/*
 * Creates UpdateContactsUseCase objects for the dependency graph. create() stores a Provider of
 * FilesRepository, get() resolves it, and newInstance() passes the repository to the use case
 * constructor.
 */
package com.velsania.transfer.s3application.di.domain.usecase;

import com.velsania.transfer.s3application.di.domain.FilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateContactsUseCase_Factory implements Factory<UpdateContactsUseCase> {
  private final Provider<FilesRepository> repositoryProvider;

  public UpdateContactsUseCase_Factory(Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateContactsUseCase get() {
    // A fresh repository lookup and a fresh use case happen on every call; nothing is kept between
    // calls.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateContactsUseCase_Factory create(Provider<FilesRepository> repositoryProvider) {
    return new UpdateContactsUseCase_Factory(repositoryProvider);
  }

  public static UpdateContactsUseCase newInstance(FilesRepository repository) {
    return new UpdateContactsUseCase(repository);
  }
}
