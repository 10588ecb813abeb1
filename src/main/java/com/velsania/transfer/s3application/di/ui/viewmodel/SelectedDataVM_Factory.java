/*
 * Builds SelectedDataVM objects for Dagger from six use-case providers. Each provider yields one
 * value, and the values go to the view-model constructor in a fixed order. The create method wraps
 * the providers in a factory. The get method resolves all six on every call. The newInstance
 * method does the construction itself, so a caller that already holds the use cases can skip the
 * providers.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel;

import com.velsania.transfer.s3application.di.domain.usecase.DeleteAllSelectedData;
import com.velsania.transfer.s3application.di.domain.usecase.DeleteSelectionUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.GetCountUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.GetSelectedDataUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.InsertSelectedDataInListUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.SelectedDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedDataVM_Factory implements Factory<SelectedDataVM> {
  /**
   * Providers are held instead of resolved values, so each get call asks them again; whether that
   * returns a shared or a fresh use case depends on how each provider is scoped.
   */
  private final Provider<SelectedDataUseCase> insertSelectedDataProvider;

  private final Provider<DeleteSelectionUseCase> deleteSelectedDataProvider;

  private final Provider<DeleteAllSelectedData> deleteAllDataProvider;

  private final Provider<GetSelectedDataUseCase> getSelectedDataProvider;

  private final Provider<InsertSelectedDataInListUseCase> insertAllProvider;

  private final Provider<GetCountUseCase> countProvider;

  public SelectedDataVM_Factory(Provider<SelectedDataUseCase> insertSelectedDataProvider,
      Provider<DeleteSelectionUseCase> deleteSelectedDataProvider,
      Provider<DeleteAllSelectedData> deleteAllDataProvider,
      Provider<GetSelectedDataUseCase> getSelectedDataProvider,
      Provider<InsertSelectedDataInListUseCase> insertAllProvider,
      Provider<GetCountUseCase> countProvider) {
    this.insertSelectedDataProvider = insertSelectedDataProvider;
    this.deleteSelectedDataProvider = deleteSelectedDataProvider;
    this.deleteAllDataProvider = deleteAllDataProvider;
    this.getSelectedDataProvider = getSelectedDataProvider;
    this.insertAllProvider = insertAllProvider;
    this.countProvider = countProvider;
  }

  @Override
  public SelectedDataVM get() {
    // The arguments are resolved left to right and must follow newInstance's parameter order;
    // every parameter has a distinct type, so a mismatch fails to compile instead of silently
    // swapping use cases.
    return newInstance(insertSelectedDataProvider.get(), deleteSelectedDataProvider.get(), deleteAllDataProvider.get(), getSelectedDataProvider.get(), insertAllProvider.get(), countProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing, so no use case is created until get is called.
   */
  public static SelectedDataVM_Factory create(
      Provider<SelectedDataUseCase> insertSelectedDataProvider,
      Provider<DeleteSelectionUseCase> deleteSelectedDataProvider,
      Provider<DeleteAllSelectedData> deleteAllDataProvider,
      Provider<GetSelectedDataUseCase> getSelectedDataProvider,
      Provider<InsertSelectedDataInListUseCase> insertAllProvider,
      Provider<GetCountUseCase> countProvider) {
    return new SelectedDataVM_Factory(insertSelectedDataProvider, deleteSelectedDataProvider, deleteAllDataProvider, getSelectedDataProvider, insertAllProvider, countProvider);
  }

  /**
   * Takes use cases that are already resolved, so a component can construct the view model
   * directly without going through the providers.
   */
  public static SelectedDataVM newInstance(SelectedDataUseCase insertSelectedData,
      DeleteSelectionUseCase deleteSelectedData, DeleteAllSelectedData deleteAllData,
      GetSelectedDataUseCase getSelectedData, InsertSelectedDataInListUseCase insertAll,
      GetCountUseCase count) {
    return new SelectedDataVM(insertSelectedData, deleteSelectedData, deleteAllData, getSelectedData, insertAll, count);
  }
}
