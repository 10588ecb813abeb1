/*
 * Builds GetAppsFromDataBaseViewModel from five dependencies: GetAppsFromDBUsecase,
 * CountAppsUseCAseclass, SizeofAppsUseCase, AppsDataSource and UpdateAppsUseCase. Each dependency
 * is held as a Provider. create() stores them, and get() resolves all of them in constructor order
 * and passes the results to newInstance(), which constructs the view model.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel;

import com.velsania.transfer.s3application.datasource.AppsDataSource;
import com.velsania.transfer.s3application.di.domain.usecase.CountAppsUseCAseclass;
import com.velsania.transfer.s3application.di.domain.usecase.GetAppsFromDBUsecase;
import com.velsania.transfer.s3application.di.domain.usecase.SizeofAppsUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateAppsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppsFromDataBaseViewModel_Factory implements Factory<GetAppsFromDataBaseViewModel> {
  /**
   * The fields hold Providers rather than resolved objects, so each get() pulls its dependencies
   * at the moment of construction.
   */
  private final Provider<GetAppsFromDBUsecase> getappsDatafromdbProvider;

  private final Provider<CountAppsUseCAseclass> countappsUCProvider;

  private final Provider<SizeofAppsUseCase> sizeofappsUCProvider;

  private final Provider<AppsDataSource> appsDSProvider;

  private final Provider<UpdateAppsUseCase> updateProvider;

  /**
   * The parameters are stored in the same order that newInstance() takes them; get() reads them
   * back in that order.
   */
  public GetAppsFromDataBaseViewModel_Factory(Provider<GetAppsFromDBUsecase> getappsDatafromdbProvider,
      Provider<CountAppsUseCAseclass> countappsUCProvider,
      Provider<SizeofAppsUseCase> sizeofappsUCProvider, Provider<AppsDataSource> appsDSProvider,
      Provider<UpdateAppsUseCase> updateProvider) {
    this.getappsDatafromdbProvider = getappsDatafromdbProvider;
    this.countappsUCProvider = countappsUCProvider;
    this.sizeofappsUCProvider = sizeofappsUCProvider;
    this.appsDSProvider = appsDSProvider;
    this.updateProvider = updateProvider;
  }

  @Override
  public GetAppsFromDataBaseViewModel get() {
    // Resolves all five Providers and builds a new view model on each call. The five parameter
    // types all differ, so an argument placed out of the constructor's order fails to compile.
    return newInstance(getappsDatafromdbProvider.get(), countappsUCProvider.get(), sizeofappsUCProvider.get(), appsDSProvider.get(), updateProvider.get());
  }

  public static GetAppsFromDataBaseViewModel_Factory create(
      Provider<GetAppsFromDBUsecase> getappsDatafromdbProvider,
      Provider<CountAppsUseCAseclass> countappsUCProvider,
      Provider<SizeofAppsUseCase> sizeofappsUCProvider, Provider<AppsDataSource> appsDSProvider,
      Provider<UpdateAppsUseCase> updateProvider) {
    // A static alternative to the constructor with the same parameter order.
    return new GetAppsFromDataBaseViewModel_Factory(getappsDatafromdbProvider, countappsUCProvider, sizeofappsUCProvider, appsDSProvider, updateProvider);
  }

  /**
   * Lets a caller that already holds the five resolved dependencies build the view model directly,
   * without Providers.
   */
  public static GetAppsFromDataBaseViewModel newInstance(GetAppsFromDBUsecase getappsDatafromdb,
      CountAppsUseCAseclass countappsUC, SizeofAppsUseCase sizeofappsUC, AppsDataSource appsDS,
      UpdateAppsUseCase update) {
    return new GetAppsFromDataBaseViewModel(getappsDatafromdb, countappsUC, sizeofappsUC, appsDS, update);
  }
}
