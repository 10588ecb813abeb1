/*
 * Builds GetImagesFromDatabaseVM for Dagger from five Providers held since construction. get()
 * asks each Provider for a value, left to right, and hands the values to newInstance, which calls
 * the view model constructor. create wraps the Providers in a new factory, and newInstance serves
 * callers that already hold the values. Nothing is cached, so whether view models share use cases
 * depends only on the bound Providers.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel;

import com.velsania.transfer.s3application.datasource.PhotosDataSource;
import com.velsania.transfer.s3application.di.domain.usecase.CountImagesUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.GetImagesFromDbUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.SizeofPhotosUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.UpdatePhotoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetImagesFromDatabaseVM_Factory implements Factory<GetImagesFromDatabaseVM> {
  /**
   * These are kept as Providers so nothing is resolved until get(). All five fields are final.
   */
  private final Provider<GetImagesFromDbUseCase> getImagesDatafromdbProvider;

  private final Provider<CountImagesUseCase> countPhotosUCProvider;

  private final Provider<SizeofPhotosUseCase> sizeofPhotosUCProvider;

  private final Provider<PhotosDataSource> imageDSProvider;

  private final Provider<UpdatePhotoUseCase> updateProvider;

  public GetImagesFromDatabaseVM_Factory(
      Provider<GetImagesFromDbUseCase> getImagesDatafromdbProvider,
      Provider<CountImagesUseCase> countPhotosUCProvider,
      Provider<SizeofPhotosUseCase> sizeofPhotosUCProvider,
      Provider<PhotosDataSource> imageDSProvider,
      Provider<UpdatePhotoUseCase> updateProvider) {
    this.getImagesDatafromdbProvider = getImagesDatafromdbProvider;
    this.countPhotosUCProvider = countPhotosUCProvider;
    this.sizeofPhotosUCProvider = sizeofPhotosUCProvider;
    this.imageDSProvider = imageDSProvider;
    this.updateProvider = updateProvider;
  }

  @Override
  public GetImagesFromDatabaseVM get() {
    // Each Provider is called once per view model. The five parameter types all differ, so a wrong
    // order would not compile.
    return newInstance(getImagesDatafromdbProvider.get(), countPhotosUCProvider.get(), sizeofPhotosUCProvider.get(), imageDSProvider.get(), updateProvider.get());
  }

  public static GetImagesFromDatabaseVM_Factory create(
      Provider<GetImagesFromDbUseCase> getImagesDatafromdbProvider,
      Provider<CountImagesUseCase> countPhotosUCProvider,
      Provider<SizeofPhotosUseCase> sizeofPhotosUCProvider,
      Provider<PhotosDataSource> imageDSProvider,
      Provider<UpdatePhotoUseCase> updateProvider) {
    return new GetImagesFromDatabaseVM_Factory(getImagesDatafromdbProvider, countPhotosUCProvider, sizeofPhotosUCProvider, imageDSProvider, updateProvider);
  }

  /**
   * Direct construction path for values that are already resolved; get() also goes through it.
   */
  public static GetImagesFromDatabaseVM newInstance(
      GetImagesFromDbUseCase getImagesDatafromdb, CountImagesUseCase countPhotosUC,
      SizeofPhotosUseCase sizeofPhotosUC, PhotosDataSource imageDS, UpdatePhotoUseCase update) {
    return new GetImagesFromDatabaseVM(getImagesDatafromdb, countPhotosUC, sizeofPhotosUC, imageDS, update);
  }
}
