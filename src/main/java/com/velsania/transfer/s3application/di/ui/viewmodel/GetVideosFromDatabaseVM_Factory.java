/*
 * Builds GetVideosFromDatabaseVM for Dagger from six Providers held since construction. get() asks
 * each Provider for a value, left to right, and passes the values to newInstance, which calls the
 * view model constructor. create wraps the Providers in a new factory. Two of the Providers share
 * the type UpdateVideosUseCase, so their order is kept only by position, not by type checking.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel;

import com.velsania.transfer.s3application.datasource.VideoDataSource;
import com.velsania.transfer.s3application.di.domain.usecase.CountVideosUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.GetVideosFromDbUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.SizeofVideosUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateVideosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideosFromDatabaseVM_Factory implements Factory<GetVideosFromDatabaseVM> {
  private final Provider<GetVideosFromDbUseCase> getVideosDatafromdbProvider;

  private final Provider<CountVideosUseCase> countVideosUCProvider;

  private final Provider<SizeofVideosUseCase> sizeofVideosUCProvider;

  private final Provider<VideoDataSource> videoDSProvider;

  private final Provider<UpdateVideosUseCase> updateProvider;

  /**
   * This field has the same type as updateProvider, and the two are told apart only by position in
   * the argument lists. The constructor, create, get and newInstance must all keep update before
   * updateAllVideos.
   */
  private final Provider<UpdateVideosUseCase> updateAllVideosProvider;

  public GetVideosFromDatabaseVM_Factory(
      Provider<GetVideosFromDbUseCase> getVideosDatafromdbProvider,
      Provider<CountVideosUseCase> countVideosUCProvider,
      Provider<SizeofVideosUseCase> sizeofVideosUCProvider,
      Provider<VideoDataSource> videoDSProvider, Provider<UpdateVideosUseCase> updateProvider,
      Provider<UpdateVideosUseCase> updateAllVideosProvider) {
    this.getVideosDatafromdbProvider = getVideosDatafromdbProvider;
    this.countVideosUCProvider = countVideosUCProvider;
    this.sizeofVideosUCProvider = sizeofVideosUCProvider;
    this.videoDSProvider = videoDSProvider;
    this.updateProvider = updateProvider;
    this.updateAllVideosProvider = updateAllVideosProvider;
  }

  @Override
  public GetVideosFromDatabaseVM get() {
    // Each Provider is called once per view model. Swapping the last two calls would still
    // compile, but each use case would then go to the other constructor parameter.
    return newInstance(getVideosDatafromdbProvider.get(), countVideosUCProvider.get(), sizeofVideosUCProvider.get(), videoDSProvider.get(), updateProvider.get(), updateAllVideosProvider.get());
  }

  public static GetVideosFromDatabaseVM_Factory create(
      Provider<GetVideosFromDbUseCase> getVideosDatafromdbProvider,
      Provider<CountVideosUseCase> countVideosUCProvider,
      Provider<SizeofVideosUseCase> sizeofVideosUCProvider,
      Provider<VideoDataSource> videoDSProvider, Provider<UpdateVideosUseCase> updateProvider,
      Provider<UpdateVideosUseCase> updateAllVideosProvider) {
    return new GetVideosFromDatabaseVM_Factory(getVideosDatafromdbProvider, countVideosUCProvider, sizeofVideosUCProvider, videoDSProvider, updateProvider, updateAllVideosProvider);
  }

  /**
   * Direct construction path for values that are already resolved; get() uses it as well.
   */
  public static GetVideosFromDatabaseVM newInstance(
      GetVideosFromDbUseCase getVideosDatafromdb, CountVideosUseCase countVideosUC,
      SizeofVideosUseCase sizeofVideosUC, VideoDataSource videoDS, UpdateVideosUseCase update,
      UpdateVideosUseCase updateAllVideos) {
    return new GetVideosFromDatabaseVM(getVideosDatafromdb, countVideosUC, sizeofVideosUC, videoDS, update, updateAllVideos);
  }
}
