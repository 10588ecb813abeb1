/*
 * Supplies DataInsertionVM instances from two Providers, one for RefreshDataUseCase and one for
 * UpdateAllUseCase. create() wraps them in a factory, and get() resolves both and hands them to
 * newInstance(), which calls the view model constructor.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel;

import com.velsania.transfer.s3application.di.domain.usecase.RefreshDataUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateAllUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataInsertionVM_Factory implements Factory<DataInsertionVM> {
  private final Provider<RefreshDataUseCase> refreshDataUseCaseProvider;

  private final Provider<UpdateAllUseCase> updateProvider;

  public DataInsertionVM_Factory(Provider<RefreshDataUseCase> refreshDataUseCaseProvider,
      Provider<UpdateAllUseCase> updateProvider) {
    this.refreshDataUseCaseProvider = refreshDataUseCaseProvider;
    this.updateProvider = updateProvider;
  }

  @Override
  public DataInsertionVM get() {
    // Arguments follow the order of newInstance(refreshDataUseCase, update). Both dependencies are
    // resolved again on each call, so every get() yields a new view model.
    return newInstance(refreshDataUseCaseProvider.get(), updateProvider.get());
  }

  public static DataInsertionVM_Factory create(
      Provider<RefreshDataUseCase> refreshDataUseCaseProvider,
      Provider<UpdateAllUseCase> updateProvider) {
    return new DataInsertionVM_Factory(refreshDataUseCaseProvider, updateProvider);
  }

  public static DataInsertionVM newInstance(RefreshDataUseCase refreshDataUseCase,
      UpdateAllUseCase update) {
    return new DataInsertionVM(refreshDataUseCase, update);
  }
}
