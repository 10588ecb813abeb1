/*
 * Supplies UpdateAppsUseCase instances. The factory keeps a Provider of FilesRepository, and each
 * get() turns one resolved repository into a new use case through newInstance().
 */
package com.velsania.transfer.s3application.di.domain.usecase;

import com.velsania.transfer.s3application.di.domain.FilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAppsUseCase_Factory implements Factory<UpdateAppsUseCase> {
  private final Provider<FilesRepository> repositoryProvider;

  public UpdateAppsUseCase_Factory(Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateAppsUseCase get() {
    // Each call asks the Provider again and builds a new UpdateAppsUseCase, so holding this
    // factory does not cache the result.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateAppsUseCase_Factory create(Provider<FilesRepository> repositoryProvider) {
    return new UpdateAppsUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already has a FilesRepository build the use case directly, without a
   * Provider.
   */
  public static UpdateAppsUseCase newInstance(FilesRepository repository) {
    return new UpdateAppsUseCase(repository);
  }
}
