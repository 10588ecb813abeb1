/*
 * Builds GetMusicFromDatabaseVM for Dagger from five Providers held since construction. get() asks
 * each Provider for a value, left to right, and hands the values to newInstance, which calls the
 * view model constructor. create wraps the Providers in a new factory, and newInstance serves
 * callers that already hold the values. Nothing is cached, so whether view models share use cases
 * depends only on the bound Providers.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel;

import com.velsania.transfer.s3application.datasource.MusicDataSource;
import com.velsania.transfer.s3application.di.domain.usecase.CountMusicUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.GetMusicFromDbUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.SizeofMusicUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateMusicUseCaseclass;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMusicFromDatabaseVM_Factory implements Factory<GetMusicFromDatabaseVM> {
  /**
   * These are kept as Providers so nothing is resolved until get(). All five fields are final.
   */
  private final Provider<GetMusicFromDbUseCase> getMusicDatafromdbProvider;

  private final Provider<CountMusicUseCase> countMusicUCProvider;

  private final Provider<SizeofMusicUseCase> sizeofMusicUCProvider;

  private final Provider<MusicDataSource> musicDSProvider;

  private final Provider<UpdateMusicUseCaseclass> updateProvider;

  public GetMusicFromDatabaseVM_Factory(
      Provider<GetMusicFromDbUseCase> getMusicDatafromdbProvider,
      Provider<CountMusicUseCase> countMusicUCProvider,
      Provider<SizeofMusicUseCase> sizeofMusicUCProvider, Provider<MusicDataSource> musicDSProvider,
      Provider<UpdateMusicUseCaseclass> updateProvider) {
    this.getMusicDatafromdbProvider = getMusicDatafromdbProvider;
    this.countMusicUCProvider = countMusicUCProvider;
    this.sizeofMusicUCProvider = sizeofMusicUCProvider;
    this.musicDSProvider = musicDSProvider;
    this.updateProvider = updateProvider;
  }

  @Override
  public GetMusicFromDatabaseVM get() {
    // Each Provider is called once per view model. The five parameter types all differ, so a wrong
    // order would not compile.
    return newInstance(getMusicDatafromdbProvider.get(), countMusicUCProvider.get(), sizeofMusicUCProvider.get(), musicDSProvider.get(), updateProvider.get());
  }

  public static GetMusicFromDatabaseVM_Factory create(
      Provider<GetMusicFromDbUseCase> getMusicDatafromdbProvider,
      Provider<CountMusicUseCase> countMusicUCProvider,
      Provider<SizeofMusicUseCase> sizeofMusicUCProvider, Provider<MusicDataSource> musicDSProvider,
      Provider<UpdateMusicUseCaseclass> updateProvider) {
    return new GetMusicFromDatabaseVM_Factory(getMusicDatafromdbProvider, countMusicUCProvider, sizeofMusicUCProvider, musicDSProvider, updateProvider);
  }

  /**
   * Direct construction path for values that are already resolved; get() also goes through it.
   */
  public static GetMusicFromDatabaseVM newInstance(
      GetMusicFromDbUseCase getMusicDatafromdb, CountMusicUseCase countMusicUC,
      SizeofMusicUseCase sizeofMusicUC, MusicDataSource musicDS, UpdateMusicUseCaseclass update) {
    return new GetMusicFromDatabaseVM(getMusicDatafromdb, countMusicUC, sizeofMusicUC, musicDS, update);
  }
}
