/*
 * Builds GetDocumentsFromDatabaseVM instances for Dagger from eleven Providers, one per
 * constructor argument, which are held from construction. Each get() call asks every Provider for
 * a value and passes the values in a fixed order to newInstance, which calls the view model
 * constructor. create is the static entry point that wraps the Providers in a new factory. Callers
 * that already hold the values can call newInstance directly. Nothing is cached here, so whether
 * two view models share use cases or data sources depends only on the Providers that are bound.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel;

import com.velsania.transfer.s3application.datasource.AllDocsDataSource;
import com.velsania.transfer.s3application.datasource.DocsDataSource;
import com.velsania.transfer.s3application.datasource.ExelDataSource;
import com.velsania.transfer.s3application.datasource.PDFDataSource;
import com.velsania.transfer.s3application.datasource.SlidesDataSource;
import com.velsania.transfer.s3application.datasource.TextDataSource;
import com.velsania.transfer.s3application.datasource.ZipDataSource;
import com.velsania.transfer.s3application.di.domain.usecase.CountDocsUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.GetDocumentsFromUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.SizeofDocumentsUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateDocsUseCAse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDocumentsFromDatabaseVM_Factory implements Factory<GetDocumentsFromDatabaseVM> {
  /**
   * Providers are held instead of resolved values, so nothing is fetched until get() runs. All
   * eleven fields are final and set once by the constructor.
   */
  private final Provider<GetDocumentsFromUseCase> getDocumentsDatafromdbProvider;

  private final Provider<CountDocsUseCase> countDocsUCProvider;

  private final Provider<SizeofDocumentsUseCase> sizeOfDocUCProvider;

  private final Provider<ZipDataSource> zipDataProvider;

  private final Provider<SlidesDataSource> slidesDSProvider;

  private final Provider<DocsDataSource> docsDSProvider;

  private final Provider<PDFDataSource> pdfDataSProvider;

  private final Provider<TextDataSource> txtDataSProvider;

  private final Provider<ExelDataSource> exelDataSProvider;

  private final Provider<AllDocsDataSource> allDataSProvider;

  private final Provider<UpdateDocsUseCAse> updateProvider;

  /**
   * The constructor only stores the Providers and does no null check, so a null Provider shows up
   * as a NullPointerException on the first get() call.
   */
  public GetDocumentsFromDatabaseVM_Factory(
      Provider<GetDocumentsFromUseCase> getDocumentsDatafromdbProvider,
      Provider<CountDocsUseCase> countDocsUCProvider,
      Provider<SizeofDocumentsUseCase> sizeOfDocUCProvider,
      Provider<ZipDataSource> zipDataProvider, Provider<SlidesDataSource> slidesDSProvider,
      Provider<DocsDataSource> docsDSProvider, Provider<PDFDataSource> pdfDataSProvider,
      Provider<TextDataSource> txtDataSProvider, Provider<ExelDataSource> exelDataSProvider,
      Provider<AllDocsDataSource> allDataSProvider, Provider<UpdateDocsUseCAse> updateProvider) {
    this.getDocumentsDatafromdbProvider = getDocumentsDatafromdbProvider;
    this.countDocsUCProvider = countDocsUCProvider;
    this.sizeOfDocUCProvider = sizeOfDocUCProvider;
    this.zipDataProvider = zipDataProvider;
    this.slidesDSProvider = slidesDSProvider;
    this.docsDSProvider = docsDSProvider;
    this.pdfDataSProvider = pdfDataSProvider;
    this.txtDataSProvider = txtDataSProvider;
    this.exelDataSProvider = exelDataSProvider;
    this.allDataSProvider = allDataSProvider;
    this.updateProvider = updateProvider;
  }

  @Override
  public GetDocumentsFromDatabaseVM get() {
    // Java evaluates these arguments left to right, so each Provider is asked once per view model,
    // in declaration order. Every parameter has a different type, so a wrong order here would fail
    // to compile instead of swapping dependencies.
    return newInstance(getDocumentsDatafromdbProvider.get(), countDocsUCProvider.get(), sizeOfDocUCProvider.get(), zipDataProvider.get(), slidesDSProvider.get(), docsDSProvider.get(), pdfDataSProvider.get(), txtDataSProvider.get(), exelDataSProvider.get(), allDataSProvider.get(), updateProvider.get());
  }

  /**
   * Static entry point that returns a new factory on each call; it does no caching of its own.
   */
  public static GetDocumentsFromDatabaseVM_Factory create(
      Provider<GetDocumentsFromUseCase> getDocumentsDatafromdbProvider,
      Provider<CountDocsUseCase> countDocsUCProvider,
      Provider<SizeofDocumentsUseCase> sizeOfDocUCProvider,
      Provider<ZipDataSource> zipDataProvider, Provider<SlidesDataSource> slidesDSProvider,
      Provider<DocsDataSource> docsDSProvider, Provider<PDFDataSource> pdfDataSProvider,
      Provider<TextDataSource> txtDataSProvider, Provider<ExelDataSource> exelDataSProvider,
      Provider<AllDocsDataSource> allDataSProvider, Provider<UpdateDocsUseCAse> updateProvider) {
    return new GetDocumentsFromDatabaseVM_Factory(getDocumentsDatafromdbProvider, countDocsUCProvider, sizeOfDocUCProvider, zipDataProvider, slidesDSProvider, docsDSProvider, pdfDataSProvider, txtDataSProvider, exelDataSProvider, allDataSProvider, updateProvider);
  }

  /**
   * Calls the eleven-argument constructor with values the caller has already resolved. get() goes
   * through here too, so the argument order is fixed in one place.
   */
  public static GetDocumentsFromDatabaseVM newInstance(
      GetDocumentsFromUseCase getDocumentsDatafromdb, CountDocsUseCase countDocsUC,
      SizeofDocumentsUseCase sizeOfDocUC, ZipDataSource zipData, SlidesDataSource slidesDS,
      DocsDataSource docsDS, PDFDataSource pdfDataS, TextDataSource txtDataS,
      ExelDataSource exelDataS, AllDocsDataSource allDataS, UpdateDocsUseCAse update) {
    return new GetDocumentsFromDatabaseVM(getDocumentsDatafromdb, countDocsUC, sizeOfDocUC, zipData, slidesDS, docsDS, pdfDataS, txtDataS, exelDataS, allDataS, update);
  }
}
