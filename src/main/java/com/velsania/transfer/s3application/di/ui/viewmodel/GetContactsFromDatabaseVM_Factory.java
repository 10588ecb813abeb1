/*
 * Supplies GetContactsFromDatabaseVM instances from four Providers: GetContactsFromDbUseCase,
 * CountContactsUseCase, ContactDataSource and UpdateContactsUseCase. create() stores the Providers
 * in a factory. get() resolves each one and passes them, in constructor order, to newInstance(),
 * which builds the view model.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel;

import com.velsania.transfer.s3application.datasource.ContactDataSource;
import com.velsania.transfer.s3application.di.domain.usecase.CountContactsUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.GetContactsFromDbUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateContactsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactsFromDatabaseVM_Factory implements Factory<GetContactsFromDatabaseVM> {
  /**
   * Keeping Providers means the dependencies are looked up only when a view model is requested,
   * not when the factory is built.
   */
  private final Provider<GetContactsFromDbUseCase> getContactsDatafromdbProvider;

  private final Provider<CountContactsUseCase> countitemsProvider;

  private final Provider<ContactDataSource> contactDSProvider;

  private final Provider<UpdateContactsUseCase> updateProvider;

  /**
   * The arguments are stored in the same order newInstance() expects, and get() relies on that
   * order.
   */
  public GetContactsFromDatabaseVM_Factory(
      Provider<GetContactsFromDbUseCase> getContactsDatafromdbProvider,
      Provider<CountContactsUseCase> countitemsProvider,
      Provider<ContactDataSource> contactDSProvider,
      Provider<UpdateContactsUseCase> updateProvider) {
    this.getContactsDatafromdbProvider = getContactsDatafromdbProvider;
    this.countitemsProvider = countitemsProvider;
    this.contactDSProvider = contactDSProvider;
    this.updateProvider = updateProvider;
  }

  @Override
  public GetContactsFromDatabaseVM get() {
    // All four Providers are resolved afresh on each call, so every get() returns a new view
    // model. Because the four types are distinct, swapping two arguments would not compile.
    return newInstance(getContactsDatafromdbProvider.get(), countitemsProvider.get(), contactDSProvider.get(), updateProvider.get());
  }

  public static GetContactsFromDatabaseVM_Factory create(
      Provider<GetContactsFromDbUseCase> getContactsDatafromdbProvider,
      Provider<CountContactsUseCase> countitemsProvider,
      Provider<ContactDataSource> contactDSProvider,
      Provider<UpdateContactsUseCase> updateProvider) {
    // A static alternative to the constructor, with the same parameter order.
    return new GetContactsFromDatabaseVM_Factory(getContactsDatafromdbProvider, countitemsProvider, contactDSProvider, updateProvider);
  }

  /**
   * Builds the view model straight from already-resolved dependencies, skipping the Providers.
   */
  public static GetContactsFromDatabaseVM newInstance(
      GetContactsFromDbUseCase getContactsDatafromdb, CountContactsUseCase countitems,
      ContactDataSource contactDS, UpdateContactsUseCase update) {
    return new GetContactsFromDatabaseVM(getContactsDatafromdb, countitems, contactDS, update);
  }
}
