/*
 * Produces UpdateDocsUseCAse instances. A FilesRepository Provider is stored by create(), and each
 * get() resolves it and hands the repository to newInstance(), which constructs the use case.
 */
package com.velsania.transfer.s3application.di.domain.usecase;

import com.velsania.transfer.s3application.di.domain.FilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDocsUseCAse_Factory implements Factory<UpdateDocsUseCAse> {
  private final Provider<FilesRepository> repositoryProvider;

  public UpdateDocsUseCAse_Factory(Provider<FilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateDocsUseCAse get() {
    // The Provider is consulted on each invocation and a new UpdateDocsUseCAse is returned every
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateDocsUseCAse_Factory create(Provider<FilesRepository> repositoryProvider) {
    return new UpdateDocsUseCAse_Factory(repositoryProvider);
  }

  public static UpdateDocsUseCAse newInstance(FilesRepository repository) {
    return new UpdateDocsUseCAse(repository);
  }
}
