/*
 * Builds the app's Hilt object graph. A root singleton component owns a lazily built database,
 * preference manager, media-store source and file repository, plus the per-category use cases and
 * data sources. It hands out child components down the Android chain: retained activity, activity,
 * fragment, view, view model and service. Builder.build requires an ApplicationContextModule and
 * creates a default DataInsertionDI when none was set. SingletonCImpl.initialize then wraps a
 * numbered SwitchingProvider per binding in DoubleCheck, so nothing is built until the first get()
 * and each binding is reused afterwards. View-model providers are not cached, so each request
 * builds a fresh view model from the shared singletons plus newly made count, size and list-insert
 * use cases.
 */
package com.velsania.transfer.s3application.utils;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.velsania.transfer.s3application.activties.FileManger;
import com.velsania.transfer.s3application.activties.MainActivity;
import com.velsania.transfer.s3application.activties.SplashActivity;
import com.velsania.transfer.s3application.activties.UploadActivity;
import com.velsania.transfer.s3application.bluetoothTransfer.activity.ReceiveActivity;
import com.velsania.transfer.s3application.bluetoothTransfer.activity.SendActivity;
import com.velsania.transfer.s3application.bluetoothTransfer.fragment.BlueToothFragment;
import com.velsania.transfer.s3application.datasource.AllDocsDataSource;
import com.velsania.transfer.s3application.datasource.AppsDataSource;
import com.velsania.transfer.s3application.datasource.ContactDataSource;
import com.velsania.transfer.s3application.datasource.DocsDataSource;
import com.velsania.transfer.s3application.datasource.ExelDataSource;
import com.velsania.transfer.s3application.datasource.MusicDataSource;
import com.velsania.transfer.s3application.datasource.PDFDataSource;
import com.velsania.transfer.s3application.datasource.PhotosDataSource;
import com.velsania.transfer.s3application.datasource.SlidesDataSource;
import com.velsania.transfer.s3application.datasource.TextDataSource;
import com.velsania.transfer.s3application.datasource.VideoDataSource;
import com.velsania.transfer.s3application.datasource.ZipDataSource;
import com.velsania.transfer.s3application.di.data.data_source.cache.DbDatasource;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.AppsDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ContactDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ImagesDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.SelectedFilesDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.VideosDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.db.FilesDb;
import com.velsania.transfer.s3application.di.data.data_source.cache.media.MediaStoreDS;
import com.velsania.transfer.s3application.di.data.data_source.cache.prefrences.SharedPrefManager;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_AppsDaoFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ContactsDaoFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_CountSelectedFromDataBaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_DeleteAllSelectedFromDataBaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_DeleteSelectedfromDataBaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_DocumentsDaoFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_GetImagesDataSourceFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_GetMusicDataSourceFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_GetSelectedfromDataBaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_GetVideosDataSourceFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_GetZipDataSourceFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_GetallDataSourceFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_GetappsDataSourceFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_GetcontactsDataSourceFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_GetdocsDataSourceFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_GetexelDataSourceFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_GetpdfDataSourceFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_GetslidesDataSourceFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_GettxtDataSourceFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ImagesDaoFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_InsertSelectedtoDataBaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_MusicDaoFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvideDataInsertionDatabaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvideDbdataSourceFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvideFileRepositoryFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvideMediaSourceFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvidePrefManagerFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvidesAppsFromDataBaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvidesDataInsertionUsecaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvidesDataupdateUsecaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvidesDocsFromDataBaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvidesImgesFromDataBaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvidesMusicFromDataBaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvidesUpdatePhotoUsecaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvidesUpdateappsUsecaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvidesUpdatecontactsUsecaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvidesUpdatedocsUsecaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvidesUpdatemusicUsecaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvidesUpdatevideoUsecaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvidesVideosFromDataBaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_ProvidescontactsFromDataBaseFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_SelectedFilesDaoFactory;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI_VideosDaoFactory;
import com.velsania.transfer.s3application.di.domain.FilesRepository;
import com.velsania.transfer.s3application.di.domain.usecase.CountAppsUseCAseclass;
import com.velsania.transfer.s3application.di.domain.usecase.CountContactsUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.CountDocsUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.CountImagesUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.CountMusicUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.CountVideosUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.DeleteAllSelectedData;
import com.velsania.transfer.s3application.di.domain.usecase.DeleteSelectionUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.GetAppsFromDBUsecase;
import com.velsania.transfer.s3application.di.domain.usecase.GetContactsFromDbUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.GetCountUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.GetDocumentsFromUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.GetImagesFromDbUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.GetMusicFromDbUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.GetSelectedDataUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.GetVideosFromDbUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.InsertSelectedDataInListUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.RefreshDataUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.SelectedDataUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.SizeofAppsUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.SizeofDocumentsUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.SizeofMusicUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.SizeofPhotosUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.SizeofVideosUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateAllUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateAppsUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateContactsUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateDocsUseCAse;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateMusicUseCaseclass;
import com.velsania.transfer.s3application.di.domain.usecase.UpdatePhotoUseCase;
import com.velsania.transfer.s3application.di.domain.usecase.UpdateVideosUseCase;
import com.velsania.transfer.s3application.di.ui.viewmodel.DataInsertionVM;
import com.velsania.transfer.s3application.di.ui.viewmodel.DataInsertionVM_HiltModules_KeyModule_ProvideFactory;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetAppsFromDataBaseViewModel;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetAppsFromDataBaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetContactsFromDatabaseVM;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetContactsFromDatabaseVM_HiltModules_KeyModule_ProvideFactory;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetDocumentsFromDatabaseVM;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetDocumentsFromDatabaseVM_HiltModules_KeyModule_ProvideFactory;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetImagesFromDatabaseVM;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetImagesFromDatabaseVM_HiltModules_KeyModule_ProvideFactory;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetMusicFromDatabaseVM;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetMusicFromDatabaseVM_HiltModules_KeyModule_ProvideFactory;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetVideosFromDatabaseVM;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetVideosFromDatabaseVM_HiltModules_KeyModule_ProvideFactory;
import com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM;
import com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM_HiltModules_KeyModule_ProvideFactory;
import com.velsania.transfer.s3application.fragments.DownloadFragment;
import com.velsania.transfer.s3application.fragments.FilesFragment;
import com.velsania.transfer.s3application.fragments.HistoryFragment;
import com.velsania.transfer.s3application.fragments.files.AppsFragment;
import com.velsania.transfer.s3application.fragments.files.ContactsFragment;
import com.velsania.transfer.s3application.fragments.files.DocsFragment;
import com.velsania.transfer.s3application.fragments.files.MusicFragment;
import com.velsania.transfer.s3application.fragments.files.PhotosFragment;
import com.velsania.transfer.s3application.fragments.files.VideosFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holder for the root component. Only builder() is reachable from outside, and the private
 * constructor prevents instances, so the graph exists only as the SingletonCImpl that
 * Builder.build returns.
 */
public final class DaggerApps_HiltComponents_SingletonC {
  private DaggerApps_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Two builders yield two SingletonCImpl objects with
   * separate DoubleCheck caches, so nothing cached in one graph is reused by the other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules the root component needs. Set them before build(), which reads the
   * fields and passes them into SingletonCImpl, where they stay fixed for the component's life.
   */
  public static final class Builder {
    /**
     * Required. It supplies the application Context to the database, preference and media-store
     * bindings, and the Application to the view-model factory; build() fails while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional. build() replaces null with a new DataInsertionDI, which is the first argument to
     * all 36 factory calls in SingletonCImpl's switch.
     */
    private DataInsertionDI dataInsertionDI;

    private Builder() {
    }

    /**
     * Chainable setter. The argument is stored as given and used by reference from then on.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument throws here at the call site, not later inside build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Lets a caller supply its own DataInsertionDI instead of the default one build() would
     * create.
     */
    public Builder dataInsertionDI(DataInsertionDI dataInsertionDI) {
      // A null argument throws immediately rather than falling back to the default instance.
      this.dataInsertionDI = Preconditions.checkNotNull(dataInsertionDI);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Only the null check runs. The builder returns itself unchanged, so chained calls keep
      // working.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Validates the builder and assembles the root component. Example:
     * builder().applicationContextModule(m).build() passes m plus a new DataInsertionDI. Omitting
     * applicationContextModule makes checkBuilderRequirement throw an IllegalStateException that
     * names ApplicationContextModule.
     */
    public Apps_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaulting happens only here. Calling build() twice on one builder reuses the
      // DataInsertionDI stored the first time, while still creating a second SingletonCImpl with
      // its own caches.
      if (dataInsertionDI == null) {
        this.dataInsertionDI = new DataInsertionDI();
      }
      // SingletonCImpl's constructor runs initialize before returning, so its provider fields are
      // assigned before any caller can reach them.
      return new SingletonCImpl(applicationContextModule, dataInsertionDI);
    }
  }

  /**
   * Creates the retained-activity component. It takes no runtime input, so build() can be called
   * repeatedly; each call returns a new ActivityRetainedCImpl with its own lifecycle cache.
   */
  private static final class ActivityRetainedCBuilder implements Apps_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public Apps_HiltComponents.ActivityRetainedC build() {
      // The new component keeps only the root reference, from which all app singletons are
      // reached.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Creates a service-level component. service(...) must be called before build().
   */
  private static final class ServiceCBuilder implements Apps_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    /**
     * Holds the root so the service component reaches the same cached singletons as activity
     * components.
     */
    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected at the setter. build() separately checks the field, so a skipped setter
      // call also fails.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Apps_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builder for the component of a view that sits inside a fragment. It captures the full ancestor
   * chain (root, retained, activity, fragment) so the resulting component can reach any enclosing
   * scope.
   */
  private static final class ViewWithFragmentCBuilder implements Apps_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * Called only from FragmentCImpl.viewWithFragmentComponentBuilder, which passes its own stored
     * ancestors plus itself.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Apps_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException when view(...) was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Leaf component for fragment-hosted views. It keeps references to every ancestor component and
   * declares no inject methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends Apps_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Copies the ancestor references so the component stays tied to the fragment, activity and
     * retained scope it was built under.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builder for a view component attached directly to an activity. Unlike
   * ViewWithFragmentCBuilder, it carries no fragment reference.
   */
  private static final class ViewCBuilder implements Apps_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * Built by ActivityCImpl.viewComponentBuilder with that activity's chain of components.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null at the setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Apps_HiltComponents.ViewC build() {
      // Fails with IllegalStateException when no view was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Component for activity-hosted views. It holds its ancestor chain only.
   */
  private static final class ViewCImpl extends Apps_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * Stores the three ancestor references that ViewCBuilder received from the activity component.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Builder handed out by ActivityCImpl.fragmentComponentBuilder. It needs the hosting activity's
   * component so fragment components share that activity's view-model factory wiring.
   */
  private static final class FragmentCBuilder implements Apps_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * Receives the same ancestors the activity component holds, plus the activity component
     * itself.
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected immediately.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Apps_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException if fragment(...) was skipped.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-fragment component. It delegates view-model factory creation to its activity component and
   * can create view components for the fragment's views.
   */
  private static final class FragmentCImpl extends Apps_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed to ViewWithFragmentCBuilder so view components know which fragment component encloses
     * them.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Stores the ancestor chain. The activity reference is what getHiltInternalFactoryFactory
     * delegates to.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment's Hilt view models come from the same
      // key set and ViewModelCBuilder wiring as its host activity's. Each call still builds a new
      // factory object.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder per call. The caller must set a view before calling build().
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Injection for this fragment is a no-op. The same holds for the other fragment inject methods
     * below, whose bodies are also empty.
     */
    @Override
    public void injectAppsFragment(AppsFragment appsFragment) {
    }

    @Override
    public void injectBlueToothFragment(BlueToothFragment blueToothFragment) {
    }

    @Override
    public void injectContactsFragment(ContactsFragment contactsFragment) {
    }

    @Override
    public void injectDocsFragment(DocsFragment docsFragment) {
    }

    @Override
    public void injectDownloadFragment(DownloadFragment downloadFragment) {
    }

    @Override
    public void injectFilesFragment(FilesFragment filesFragment) {
    }

    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {
    }

    @Override
    public void injectMusicFragment(MusicFragment musicFragment) {
    }

    @Override
    public void injectPhotosFragment(PhotosFragment photosFragment) {
    }

    @Override
    public void injectVideosFragment(VideosFragment videosFragment) {
    }
  }

  /**
   * Builder for activity components. It takes the retained component so every activity built from
   * it hangs under that one retained scope.
   */
  private static final class ActivityCBuilder implements Apps_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * Created only by ActivityRetainedCImpl.activityComponentBuilder, which passes itself as the
     * retained parent.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected at the setter.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Apps_HiltComponents.ActivityC build() {
      // Fails with IllegalStateException if activity(...) was not called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. It assembles the Hilt view-model factory from the Application, the
   * view-model key set and a fresh ViewModelCBuilder, and creates fragment and view builders that
   * inherit its ancestor chain.
   */
  private static final class ActivityCImpl extends Apps_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handed to FragmentCBuilder and ViewCBuilder so child components point back to this activity
     * component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Keeps the root and retained references. The root supplies the Application for the view-model
     * factory.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Like the fragment inject methods, these activity inject methods have empty bodies, so
     * calling them leaves the activity unchanged.
     */
    @Override
    public void injectFileManger(FileManger fileManger) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectReceiveActivity(ReceiveActivity receiveActivity) {
    }

    @Override
    public void injectSendActivity(SendActivity sendActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectUploadActivity(UploadActivity uploadActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on each call. The Application comes from the root's
      // ApplicationContextModule and the keys from getViewModelKeys(). The ViewModelCBuilder is
      // tied to the retained component and the root, so the view-model component it leads to holds
      // no reference to this activity component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds the set of view-model keys with one add per view model, in the same order as the
      // eight entries of getHiltViewModelMap; the size hint 8 matches the eight add calls. Adding
      // a view model means adding its key here and its entry in that map, so the two lists stay in
      // step.
      return SetBuilder.<String>newSetBuilder(8).add(DataInsertionVM_HiltModules_KeyModule_ProvideFactory.provide()).add(GetAppsFromDataBaseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GetContactsFromDatabaseVM_HiltModules_KeyModule_ProvideFactory.provide()).add(GetDocumentsFromDatabaseVM_HiltModules_KeyModule_ProvideFactory.provide()).add(GetImagesFromDatabaseVM_HiltModules_KeyModule_ProvideFactory.provide()).add(GetMusicFromDatabaseVM_HiltModules_KeyModule_ProvideFactory.provide()).add(GetVideosFromDatabaseVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectedDataVM_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder per call. The caller must supply a SavedStateHandle before calling
      // build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New fragment builder per call, carrying this activity component as the parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Builder for view-model components. build() requires a SavedStateHandle to have been set.
   */
  private static final class ViewModelCBuilder implements Apps_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    /**
     * Created by ActivityCImpl with the retained component and the root, so view models never see
     * activity-level components.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected at the setter.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public Apps_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if savedStateHandle(...) was not called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Per-ViewModel component. It maps view-model class names to providers and builds each view
   * model from root singletons plus unscoped use cases created by its helper methods.
   */
  private static final class ViewModelCImpl extends Apps_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into all eight SwitchingProviders so their cases can call the helper methods below.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These eight providers are plain SwitchingProviders, not wrapped in DoubleCheck, so repeated
     * get() calls return different view-model instances. Keeping one instance per owner is up to
     * the caller.
     */
    private Provider<DataInsertionVM> dataInsertionVMProvider;

    private Provider<GetAppsFromDataBaseViewModel> getAppsFromDataBaseViewModelProvider;

    private Provider<GetContactsFromDatabaseVM> getContactsFromDatabaseVMProvider;

    private Provider<GetDocumentsFromDatabaseVM> getDocumentsFromDatabaseVMProvider;

    private Provider<GetImagesFromDatabaseVM> getImagesFromDatabaseVMProvider;

    private Provider<GetMusicFromDatabaseVM> getMusicFromDatabaseVMProvider;

    private Provider<GetVideosFromDatabaseVM> getVideosFromDatabaseVMProvider;

    private Provider<SelectedDataVM> selectedDataVMProvider;

    /**
     * Only the root and retained references are stored. The handle goes to initialize, which does
     * not read it.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize runs in the constructor, so the provider fields are set before
      // getHiltViewModelMap can read them.
      initialize(savedStateHandleParam);

    }

    /**
     * Unscoped: each call makes a new CountAppsUseCAseclass around the shared FilesRepository. Two
     * view models therefore get different use-case objects over the same cached repository.
     */
    private CountAppsUseCAseclass countAppsUseCAseclass() {
      return new CountAppsUseCAseclass(singletonCImpl.provideFileRepositoryProvider.get());
    }

    /**
     * Same pattern as the count helper: a new use case per call over the shared repository. The
     * helpers down to insertSelectedDataInListUseCase all follow it.
     */
    private SizeofAppsUseCase sizeofAppsUseCase() {
      return new SizeofAppsUseCase(singletonCImpl.provideFileRepositoryProvider.get());
    }

    /**
     * Contacts get a count helper but no size helper, matching the four-argument
     * GetContactsFromDatabaseVM constructor in case 2.
     */
    private CountContactsUseCase countContactsUseCase() {
      return new CountContactsUseCase(singletonCImpl.provideFileRepositoryProvider.get());
    }

    private CountDocsUseCase countDocsUseCase() {
      return new CountDocsUseCase(singletonCImpl.provideFileRepositoryProvider.get());
    }

    private SizeofDocumentsUseCase sizeofDocumentsUseCase() {
      return new SizeofDocumentsUseCase(singletonCImpl.provideFileRepositoryProvider.get());
    }

    /**
     * Feeds only GetImagesFromDatabaseVM in case 4, together with sizeofPhotosUseCase.
     */
    private CountImagesUseCase countImagesUseCase() {
      return new CountImagesUseCase(singletonCImpl.provideFileRepositoryProvider.get());
    }

    private SizeofPhotosUseCase sizeofPhotosUseCase() {
      return new SizeofPhotosUseCase(singletonCImpl.provideFileRepositoryProvider.get());
    }

    private CountMusicUseCase countMusicUseCase() {
      return new CountMusicUseCase(singletonCImpl.provideFileRepositoryProvider.get());
    }

    /**
     * Feeds only GetMusicFromDatabaseVM in case 5.
     */
    private SizeofMusicUseCase sizeofMusicUseCase() {
      return new SizeofMusicUseCase(singletonCImpl.provideFileRepositoryProvider.get());
    }

    private CountVideosUseCase countVideosUseCase() {
      return new CountVideosUseCase(singletonCImpl.provideFileRepositoryProvider.get());
    }

    /**
     * Feeds only GetVideosFromDatabaseVM in case 6.
     */
    private SizeofVideosUseCase sizeofVideosUseCase() {
      return new SizeofVideosUseCase(singletonCImpl.provideFileRepositoryProvider.get());
    }

    /**
     * Used only by SelectedDataVM in case 7. Unlike the root-cached SelectedDataUseCase passed
     * alongside it, this one is rebuilt for each SelectedDataVM.
     */
    private InsertSelectedDataInListUseCase insertSelectedDataInListUseCase() {
      return new InsertSelectedDataInListUseCase(singletonCImpl.provideFileRepositoryProvider.get());
    }

    /**
     * Assigns ids 0 to 7 in the order of the switch in SwitchingProvider.get. Each id must match
     * its case, because get() casts the built object to T unchecked; a mismatch would hand out the
     * wrong view-model class under a key.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.dataInsertionVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.getAppsFromDataBaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.getContactsFromDatabaseVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.getDocumentsFromDatabaseVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.getImagesFromDatabaseVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.getMusicFromDatabaseVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.getVideosFromDatabaseVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.selectedDataVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are the fully qualified view-model class names. The raw (Provider) casts are needed
      // because Java generics are invariant: a Provider<DataInsertionVM> is not a
      // Provider<ViewModel>. Example: a lookup for the GetMusicFromDatabaseVM name returns the id
      // 5 provider, whose get() builds a new GetMusicFromDatabaseVM.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(8).put("com.velsania.transfer.s3application.di.ui.viewmodel.DataInsertionVM", ((Provider) dataInsertionVMProvider)).put("com.velsania.transfer.s3application.di.ui.viewmodel.GetAppsFromDataBaseViewModel", ((Provider) getAppsFromDataBaseViewModelProvider)).put("com.velsania.transfer.s3application.di.ui.viewmodel.GetContactsFromDatabaseVM", ((Provider) getContactsFromDatabaseVMProvider)).put("com.velsania.transfer.s3application.di.ui.viewmodel.GetDocumentsFromDatabaseVM", ((Provider) getDocumentsFromDatabaseVMProvider)).put("com.velsania.transfer.s3application.di.ui.viewmodel.GetImagesFromDatabaseVM", ((Provider) getImagesFromDatabaseVMProvider)).put("com.velsania.transfer.s3application.di.ui.viewmodel.GetMusicFromDatabaseVM", ((Provider) getMusicFromDatabaseVMProvider)).put("com.velsania.transfer.s3application.di.ui.viewmodel.GetVideosFromDatabaseVM", ((Provider) getVideosFromDatabaseVMProvider)).put("com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM", ((Provider) selectedDataVMProvider)).build();
    }

    /**
     * One Provider class for all eight view models. The int id picks which constructor get()
     * calls, so a single class stands in for eight separate provider types.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Holds 0 to 7 as set in initialize. Any other value reaches the default branch and throws
       * AssertionError.
       */
      private final int id;

      /**
       * Keeps the root for cached bindings and the view-model component for its unscoped helper
       * methods.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Reads the root's providers at call time, not at construction, so the root's fields only
        // need to be set before the first get().
        switch (id) {
          case 0: // com.velsania.transfer.s3application.di.ui.viewmodel.DataInsertionVM 
          // DataInsertionVM receives both the refresh and the update-all use case. Both are
          // root-cached, so it shares them with anything else that reads those providers.
          return (T) new DataInsertionVM(singletonCImpl.providesDataInsertionUsecaseProvider.get(), singletonCImpl.providesDataupdateUsecaseProvider.get());

          case 1: // com.velsania.transfer.s3application.di.ui.viewmodel.GetAppsFromDataBaseViewModel 
          // Mixes scopes. The get-from-database use case, the apps data source and the update use
          // case are root singletons, while the count and size use cases come fresh from this
          // component's helpers.
          return (T) new GetAppsFromDataBaseViewModel(singletonCImpl.providesAppsFromDataBaseProvider.get(), viewModelCImpl.countAppsUseCAseclass(), viewModelCImpl.sizeofAppsUseCase(), singletonCImpl.getappsDataSourceProvider.get(), singletonCImpl.providesUpdateappsUsecaseProvider.get());

          case 2: // com.velsania.transfer.s3application.di.ui.viewmodel.GetContactsFromDatabaseVM 
          // Contacts combine a root-cached query use case, data source and update use case with
          // one fresh count use case.
          return (T) new GetContactsFromDatabaseVM(singletonCImpl.providescontactsFromDataBaseProvider.get(), viewModelCImpl.countContactsUseCase(), singletonCImpl.getcontactsDataSourceProvider.get(), singletonCImpl.providesUpdatecontactsUsecaseProvider.get());

          case 3: // com.velsania.transfer.s3application.di.ui.viewmodel.GetDocumentsFromDatabaseVM 
          // The documents view model takes eleven arguments. Seven of them are data sources (cases
          // 14 to 20 in the root), each built from its own documentsDao() call on the shared
          // database.
          return (T) new GetDocumentsFromDatabaseVM(singletonCImpl.providesDocsFromDataBaseProvider.get(), viewModelCImpl.countDocsUseCase(), viewModelCImpl.sizeofDocumentsUseCase(), singletonCImpl.getZipDataSourceProvider.get(), singletonCImpl.getslidesDataSourceProvider.get(), singletonCImpl.getdocsDataSourceProvider.get(), singletonCImpl.getpdfDataSourceProvider.get(), singletonCImpl.gettxtDataSourceProvider.get(), singletonCImpl.getexelDataSourceProvider.get(), singletonCImpl.getallDataSourceProvider.get(), singletonCImpl.providesUpdatedocsUsecaseProvider.get());

          case 4: // com.velsania.transfer.s3application.di.ui.viewmodel.GetImagesFromDatabaseVM 
          // Image bindings use the imagesDao-backed PhotosDataSource (root id 23), plus the shared
          // repository for the other use cases.
          return (T) new GetImagesFromDatabaseVM(singletonCImpl.providesImgesFromDataBaseProvider.get(), viewModelCImpl.countImagesUseCase(), viewModelCImpl.sizeofPhotosUseCase(), singletonCImpl.getImagesDataSourceProvider.get(), singletonCImpl.providesUpdatePhotoUsecaseProvider.get());

          case 5: // com.velsania.transfer.s3application.di.ui.viewmodel.GetMusicFromDatabaseVM 
          // Music follows the images pattern: root-cached query, data source and update use case,
          // with fresh count and size helpers.
          return (T) new GetMusicFromDatabaseVM(singletonCImpl.providesMusicFromDataBaseProvider.get(), viewModelCImpl.countMusicUseCase(), viewModelCImpl.sizeofMusicUseCase(), singletonCImpl.getMusicDataSourceProvider.get(), singletonCImpl.providesUpdatemusicUsecaseProvider.get());

          case 6: // com.velsania.transfer.s3application.di.ui.viewmodel.GetVideosFromDatabaseVM 
          return (T) new GetVideosFromDatabaseVM(singletonCImpl.providesVideosFromDataBaseProvider.get(), viewModelCImpl.countVideosUseCase(), viewModelCImpl.sizeofVideosUseCase(), singletonCImpl.getVideosDataSourceProvider.get(), singletonCImpl.providesUpdatevideoUsecaseProvider.get(), singletonCImpl.providesUpdatevideoUsecaseProvider.get());

          case 7: // com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM 
          // SelectedDataVM combines five root-cached use cases (SelectedDataUseCase,
          // DeleteSelectionUseCase, DeleteAllSelectedData, GetSelectedDataUseCase,
          // GetCountUseCase) with one InsertSelectedDataInListUseCase made for this view model.
          return (T) new SelectedDataVM(singletonCImpl.insertSelectedtoDataBaseProvider.get(), singletonCImpl.deleteSelectedfromDataBaseProvider.get(), singletonCImpl.deleteAllSelectedFromDataBaseProvider.get(), singletonCImpl.getSelectedfromDataBaseProvider.get(), viewModelCImpl.insertSelectedDataInListUseCase(), singletonCImpl.countSelectedFromDataBaseProvider.get());

          // Reached only for an id outside 0 to 7. initialize never assigns one, so reaching here
          // means ids and cases were changed out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It holds the root reference so a service sees the same cached singletons as
   * activities.
   */
  private static final class ServiceCImpl extends Apps_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Sits between the root and activity components. It owns one cached ActivityRetainedLifecycle
   * and hands out activity builders tied to itself.
   */
  private static final class ActivityRetainedCImpl extends Apps_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same object for the life
     * of this component; a second ActivityRetainedCImpl gets its own.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Assigns the lifecycle provider before the constructor returns, so
      // getActivityRetainedLifecycle never sees a null field.
      initialize();

    }

    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New builder per call. Activities built from it share this retained component and so this
      // lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the switch below; later calls return the
      // cached one.
      return lifecycleProvider.get();
    }

    /**
     * Single-case switch provider for the retained scope; id 0 is the only valid value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      /**
       * Stores the retained component too, though case 0 needs neither reference to build its
       * result.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Built through the Hilt manager's factory rather than DataInsertionDI, since this
          // binding comes from the library.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component. It holds the two modules and one DoubleCheck-cached provider per app binding,
   * so each use case, data source, the repository and the database exist at most once per
   * SingletonCImpl.
   */
  private static final class SingletonCImpl extends Apps_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed as the first argument to every DataInsertionDI factory call in the switch below, so
     * all app bindings come from this one module instance.
     */
    private final DataInsertionDI dataInsertionDI;

    /**
     * Self reference handed to SwitchingProviders and child builders so they reach this
     * component's providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached FilesDb (id 2). Every DAO helper below reads it, so all DAOs come from one database
     * object.
     */
    private Provider<FilesDb> provideDataInsertionDatabaseProvider;

    /**
     * Cached preference manager (id 3), built from the application Context and read only by the
     * repository in case 1.
     */
    private Provider<SharedPrefManager> providePrefManagerProvider;

    private Provider<DbDatasource> provideDbdataSourceProvider;

    private Provider<MediaStoreDS> provideMediaSourceProvider;

    /**
     * Cached FilesRepository (id 1). Most use-case cases in the switch read it, so they share one
     * repository.
     */
    private Provider<FilesRepository> provideFileRepositoryProvider;

    private Provider<RefreshDataUseCase> providesDataInsertionUsecaseProvider;

    private Provider<UpdateAllUseCase> providesDataupdateUsecaseProvider;

    private Provider<GetAppsFromDBUsecase> providesAppsFromDataBaseProvider;

    /**
     * Data-source providers such as this one wrap a DAO directly and do not go through the
     * repository.
     */
    private Provider<AppsDataSource> getappsDataSourceProvider;

    private Provider<UpdateAppsUseCase> providesUpdateappsUsecaseProvider;

    private Provider<GetContactsFromDbUseCase> providescontactsFromDataBaseProvider;

    private Provider<ContactDataSource> getcontactsDataSourceProvider;

    private Provider<UpdateContactsUseCase> providesUpdatecontactsUsecaseProvider;

    private Provider<GetDocumentsFromUseCase> providesDocsFromDataBaseProvider;

    private Provider<ZipDataSource> getZipDataSourceProvider;

    private Provider<SlidesDataSource> getslidesDataSourceProvider;

    private Provider<DocsDataSource> getdocsDataSourceProvider;

    private Provider<PDFDataSource> getpdfDataSourceProvider;

    private Provider<TextDataSource> gettxtDataSourceProvider;

    private Provider<ExelDataSource> getexelDataSourceProvider;

    private Provider<AllDocsDataSource> getallDataSourceProvider;

    private Provider<UpdateDocsUseCAse> providesUpdatedocsUsecaseProvider;

    private Provider<GetImagesFromDbUseCase> providesImgesFromDataBaseProvider;

    private Provider<PhotosDataSource> getImagesDataSourceProvider;

    private Provider<UpdatePhotoUseCase> providesUpdatePhotoUsecaseProvider;

    private Provider<GetMusicFromDbUseCase> providesMusicFromDataBaseProvider;

    private Provider<MusicDataSource> getMusicDataSourceProvider;

    private Provider<UpdateMusicUseCaseclass> providesUpdatemusicUsecaseProvider;

    private Provider<GetVideosFromDbUseCase> providesVideosFromDataBaseProvider;

    private Provider<VideoDataSource> getVideosDataSourceProvider;

    private Provider<UpdateVideosUseCase> providesUpdatevideoUsecaseProvider;

    /**
     * The five providers from here down feed only SelectedDataVM in the view-model component.
     */
    private Provider<SelectedDataUseCase> insertSelectedtoDataBaseProvider;

    private Provider<DeleteSelectionUseCase> deleteSelectedfromDataBaseProvider;

    private Provider<DeleteAllSelectedData> deleteAllSelectedFromDataBaseProvider;

    private Provider<GetSelectedDataUseCase> getSelectedfromDataBaseProvider;

    private Provider<GetCountUseCase> countSelectedFromDataBaseProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DataInsertionDI dataInsertionDIParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.dataInsertionDI = dataInsertionDIParam;
      // initialize only assigns providers; nothing is constructed until the first get() on one of
      // them.
      initialize(applicationContextModuleParam, dataInsertionDIParam);

    }

    /**
     * Not cached here: each call runs the factory again with the cached FilesDb. FilesRepository
     * (case 1) calls it once when first built, and PhotosDataSource (case 23) calls it once more.
     */
    private ImagesDao imagesDao() {
      return DataInsertionDI_ImagesDaoFactory.imagesDao(dataInsertionDI, provideDataInsertionDatabaseProvider.get());
    }

    /**
     * Called by the repository (case 1) and the music data source (case 26).
     */
    private MusicDao musicDao() {
      return DataInsertionDI_MusicDaoFactory.musicDao(dataInsertionDI, provideDataInsertionDatabaseProvider.get());
    }

    /**
     * Called by the repository (case 1) and the video data source (case 29).
     */
    private VideosDao videosDao() {
      return DataInsertionDI_VideosDaoFactory.videosDao(dataInsertionDI, provideDataInsertionDatabaseProvider.get());
    }

    /**
     * Called by the repository (case 1) and the apps data source (case 8).
     */
    private AppsDao appsDao() {
      return DataInsertionDI_AppsDaoFactory.appsDao(dataInsertionDI, provideDataInsertionDatabaseProvider.get());
    }

    /**
     * Called by the repository (case 1) and the contacts data source (case 11).
     */
    private ContactDao contactDao() {
      return DataInsertionDI_ContactsDaoFactory.contactsDao(dataInsertionDI, provideDataInsertionDatabaseProvider.get());
    }

    /**
     * Called by case 1 and by each of the seven document data sources (cases 14 to 20), so
     * building all of them runs it eight times in total.
     */
    private DocumentsDao documentsDao() {
      return DataInsertionDI_DocumentsDaoFactory.documentsDao(dataInsertionDI, provideDataInsertionDatabaseProvider.get());
    }

    /**
     * Only the repository in case 1 uses this DAO.
     */
    private SelectedFilesDao selectedFilesDao() {
      return DataInsertionDI_SelectedFilesDaoFactory.selectedFilesDao(dataInsertionDI, provideDataInsertionDatabaseProvider.get());
    }

    /**
     * Ids are set per binding, not by field order: the database is 2, the repository 1 and the
     * refresh use case 0. The order of these assignments does not affect results, because get()
     * reads the fields only when called, after the constructor has finished.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DataInsertionDI dataInsertionDIParam) {
      this.provideDataInsertionDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<FilesDb>(singletonCImpl, 2));
      this.providePrefManagerProvider = DoubleCheck.provider(new SwitchingProvider<SharedPrefManager>(singletonCImpl, 3));
      this.provideDbdataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DbDatasource>(singletonCImpl, 4));
      this.provideMediaSourceProvider = DoubleCheck.provider(new SwitchingProvider<MediaStoreDS>(singletonCImpl, 5));
      this.provideFileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FilesRepository>(singletonCImpl, 1));
      // First-call chain: get() here finds no cached value and runs case 0, which asks for the
      // repository (case 1). That in turn calls imagesDao(), which triggers FilesDb (case 2, built
      // once with the application Context), then the preference manager (3), DbDatasource (4,
      // reusing the cached FilesDb) and MediaStoreDS (5). Later calls return the cached objects.
      this.providesDataInsertionUsecaseProvider = DoubleCheck.provider(new SwitchingProvider<RefreshDataUseCase>(singletonCImpl, 0));
      this.providesDataupdateUsecaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateAllUseCase>(singletonCImpl, 6));
      this.providesAppsFromDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<GetAppsFromDBUsecase>(singletonCImpl, 7));
      this.getappsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AppsDataSource>(singletonCImpl, 8));
      this.providesUpdateappsUsecaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateAppsUseCase>(singletonCImpl, 9));
      this.providescontactsFromDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<GetContactsFromDbUseCase>(singletonCImpl, 10));
      this.getcontactsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ContactDataSource>(singletonCImpl, 11));
      this.providesUpdatecontactsUsecaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateContactsUseCase>(singletonCImpl, 12));
      this.providesDocsFromDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<GetDocumentsFromUseCase>(singletonCImpl, 13));
      this.getZipDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ZipDataSource>(singletonCImpl, 14));
      this.getslidesDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SlidesDataSource>(singletonCImpl, 15));
      this.getdocsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DocsDataSource>(singletonCImpl, 16));
      this.getpdfDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PDFDataSource>(singletonCImpl, 17));
      this.gettxtDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<TextDataSource>(singletonCImpl, 18));
      this.getexelDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ExelDataSource>(singletonCImpl, 19));
      this.getallDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AllDocsDataSource>(singletonCImpl, 20));
      this.providesUpdatedocsUsecaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateDocsUseCAse>(singletonCImpl, 21));
      this.providesImgesFromDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<GetImagesFromDbUseCase>(singletonCImpl, 22));
      this.getImagesDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PhotosDataSource>(singletonCImpl, 23));
      this.providesUpdatePhotoUsecaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdatePhotoUseCase>(singletonCImpl, 24));
      this.providesMusicFromDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<GetMusicFromDbUseCase>(singletonCImpl, 25));
      this.getMusicDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<MusicDataSource>(singletonCImpl, 26));
      this.providesUpdatemusicUsecaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateMusicUseCaseclass>(singletonCImpl, 27));
      this.providesVideosFromDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<GetVideosFromDbUseCase>(singletonCImpl, 28));
      this.getVideosDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<VideoDataSource>(singletonCImpl, 29));
      this.providesUpdatevideoUsecaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateVideosUseCase>(singletonCImpl, 30));
      this.insertSelectedtoDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<SelectedDataUseCase>(singletonCImpl, 31));
      this.deleteSelectedfromDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<DeleteSelectionUseCase>(singletonCImpl, 32));
      this.deleteAllSelectedFromDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<DeleteAllSelectedData>(singletonCImpl, 33));
      this.getSelectedfromDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<GetSelectedDataUseCase>(singletonCImpl, 34));
      this.countSelectedFromDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<GetCountUseCase>(singletonCImpl, 35));
    }

    /**
     * Empty body, so the application object gets nothing injected from this component.
     */
    @Override
    public void injectApps(Apps apps) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no module contributes a value to the fragment getContext flag
      // that Hilt reads from here.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // New builder per call, each yielding a separate retained component with its own lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // New builder per call; the caller must supply the Service before build().
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Dispatches by id to the matching DataInsertionDI factory. initialize wraps each instance in
     * DoubleCheck, so each case runs at most once per root component, on the first get() of its
     * provider.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases pull their dependencies through the cached providers, which lets the graph resolve
        // lazily and in dependency order without a fixed construction sequence.
        switch (id) {
          case 0: // com.velsania.transfer.s3application.di.domain.usecase.RefreshDataUseCase 
          return (T) DataInsertionDI_ProvidesDataInsertionUsecaseFactory.providesDataInsertionUsecase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 1: // com.velsania.transfer.s3application.di.domain.FilesRepository 
          // The repository is the widest binding: seven DAOs from the shared FilesDb, plus the
          // preference manager, DbDatasource and MediaStoreDS, the last three each cached.
          return (T) DataInsertionDI_ProvideFileRepositoryFactory.provideFileRepository(singletonCImpl.dataInsertionDI, singletonCImpl.imagesDao(), singletonCImpl.musicDao(), singletonCImpl.videosDao(), singletonCImpl.appsDao(), singletonCImpl.contactDao(), singletonCImpl.documentsDao(), singletonCImpl.selectedFilesDao(), singletonCImpl.providePrefManagerProvider.get(), singletonCImpl.provideDbdataSourceProvider.get(), singletonCImpl.provideMediaSourceProvider.get());

          case 2: // com.velsania.transfer.s3application.di.data.data_source.cache.db.FilesDb 
          // The Context is fetched from ApplicationContextModule on each call, but DoubleCheck
          // means this case runs only once.
          return (T) DataInsertionDI_ProvideDataInsertionDatabaseFactory.provideDataInsertionDatabase(singletonCImpl.dataInsertionDI, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.velsania.transfer.s3application.di.data.data_source.cache.prefrences.SharedPrefManager 
          return (T) DataInsertionDI_ProvidePrefManagerFactory.providePrefManager(singletonCImpl.dataInsertionDI, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.velsania.transfer.s3application.di.data.data_source.cache.DbDatasource 
          // Reads the cached FilesDb, so DbDatasource and the DAOs sit on the same database
          // object.
          return (T) DataInsertionDI_ProvideDbdataSourceFactory.provideDbdataSource(singletonCImpl.dataInsertionDI, singletonCImpl.provideDataInsertionDatabaseProvider.get());

          case 5: // com.velsania.transfer.s3application.di.data.data_source.cache.media.MediaStoreDS 
          // Built from the application Context, like the database and the preferences, rather than
          // from any DAO.
          return (T) DataInsertionDI_ProvideMediaSourceFactory.provideMediaSource(singletonCImpl.dataInsertionDI, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.velsania.transfer.s3application.di.domain.usecase.UpdateAllUseCase 
          return (T) DataInsertionDI_ProvidesDataupdateUsecaseFactory.providesDataupdateUsecase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 7: // com.velsania.transfer.s3application.di.domain.usecase.GetAppsFromDBUsecase 
          return (T) DataInsertionDI_ProvidesAppsFromDataBaseFactory.providesAppsFromDataBase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 8: // com.velsania.transfer.s3application.datasource.AppsDataSource 
          // The apps data source is built from appsDao() directly, not through the repository.
          return (T) DataInsertionDI_GetappsDataSourceFactory.getappsDataSource(singletonCImpl.dataInsertionDI, singletonCImpl.appsDao());

          case 9: // com.velsania.transfer.s3application.di.domain.usecase.UpdateAppsUseCase 
          return (T) DataInsertionDI_ProvidesUpdateappsUsecaseFactory.providesUpdateappsUsecase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 10: // com.velsania.transfer.s3application.di.domain.usecase.GetContactsFromDbUseCase 
          return (T) DataInsertionDI_ProvidescontactsFromDataBaseFactory.providescontactsFromDataBase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 11: // com.velsania.transfer.s3application.datasource.ContactDataSource 
          // Like case 8, the contacts data source wraps its DAO directly.
          return (T) DataInsertionDI_GetcontactsDataSourceFactory.getcontactsDataSource(singletonCImpl.dataInsertionDI, singletonCImpl.contactDao());

          case 12: // com.velsania.transfer.s3application.di.domain.usecase.UpdateContactsUseCase 
          return (T) DataInsertionDI_ProvidesUpdatecontactsUsecaseFactory.providesUpdatecontactsUsecase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 13: // com.velsania.transfer.s3application.di.domain.usecase.GetDocumentsFromUseCase 
          return (T) DataInsertionDI_ProvidesDocsFromDataBaseFactory.providesDocsFromDataBase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 14: // com.velsania.transfer.s3application.datasource.ZipDataSource 
          // Cases 14 to 20 all take documentsDao(); they differ only in the DataInsertionDI
          // factory they call.
          return (T) DataInsertionDI_GetZipDataSourceFactory.getZipDataSource(singletonCImpl.dataInsertionDI, singletonCImpl.documentsDao());

          case 15: // com.velsania.transfer.s3application.datasource.SlidesDataSource 
          return (T) DataInsertionDI_GetslidesDataSourceFactory.getslidesDataSource(singletonCImpl.dataInsertionDI, singletonCImpl.documentsDao());

          case 16: // com.velsania.transfer.s3application.datasource.DocsDataSource 
          return (T) DataInsertionDI_GetdocsDataSourceFactory.getdocsDataSource(singletonCImpl.dataInsertionDI, singletonCImpl.documentsDao());

          case 17: // com.velsania.transfer.s3application.datasource.PDFDataSource 
          return (T) DataInsertionDI_GetpdfDataSourceFactory.getpdfDataSource(singletonCImpl.dataInsertionDI, singletonCImpl.documentsDao());

          case 18: // com.velsania.transfer.s3application.datasource.TextDataSource 
          return (T) DataInsertionDI_GettxtDataSourceFactory.gettxtDataSource(singletonCImpl.dataInsertionDI, singletonCImpl.documentsDao());

          case 19: // com.velsania.transfer.s3application.datasource.ExelDataSource 
          return (T) DataInsertionDI_GetexelDataSourceFactory.getexelDataSource(singletonCImpl.dataInsertionDI, singletonCImpl.documentsDao());

          case 20: // com.velsania.transfer.s3application.datasource.AllDocsDataSource 
          return (T) DataInsertionDI_GetallDataSourceFactory.getallDataSource(singletonCImpl.dataInsertionDI, singletonCImpl.documentsDao());

          case 21: // com.velsania.transfer.s3application.di.domain.usecase.UpdateDocsUseCAse 
          return (T) DataInsertionDI_ProvidesUpdatedocsUsecaseFactory.providesUpdatedocsUsecase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 22: // com.velsania.transfer.s3application.di.domain.usecase.GetImagesFromDbUseCase 
          return (T) DataInsertionDI_ProvidesImgesFromDataBaseFactory.providesImgesFromDataBase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 23: // com.velsania.transfer.s3application.datasource.PhotosDataSource 
          // PhotosDataSource uses its own imagesDao() call, separate from the one the repository
          // made in case 1.
          return (T) DataInsertionDI_GetImagesDataSourceFactory.getImagesDataSource(singletonCImpl.dataInsertionDI, singletonCImpl.imagesDao());

          case 24: // com.velsania.transfer.s3application.di.domain.usecase.UpdatePhotoUseCase 
          return (T) DataInsertionDI_ProvidesUpdatePhotoUsecaseFactory.providesUpdatePhotoUsecase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 25: // com.velsania.transfer.s3application.di.domain.usecase.GetMusicFromDbUseCase 
          return (T) DataInsertionDI_ProvidesMusicFromDataBaseFactory.providesMusicFromDataBase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 26: // com.velsania.transfer.s3application.datasource.MusicDataSource 
          // Built over musicDao(), like the other data sources built over DAOs.
          return (T) DataInsertionDI_GetMusicDataSourceFactory.getMusicDataSource(singletonCImpl.dataInsertionDI, singletonCImpl.musicDao());

          case 27: // com.velsania.transfer.s3application.di.domain.usecase.UpdateMusicUseCaseclass 
          return (T) DataInsertionDI_ProvidesUpdatemusicUsecaseFactory.providesUpdatemusicUsecase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 28: // com.velsania.transfer.s3application.di.domain.usecase.GetVideosFromDbUseCase 
          return (T) DataInsertionDI_ProvidesVideosFromDataBaseFactory.providesVideosFromDataBase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 29: // com.velsania.transfer.s3application.datasource.VideoDataSource 
          // Built over videosDao(), like the other data sources built over DAOs.
          return (T) DataInsertionDI_GetVideosDataSourceFactory.getVideosDataSource(singletonCImpl.dataInsertionDI, singletonCImpl.videosDao());

          case 30: // com.velsania.transfer.s3application.di.domain.usecase.UpdateVideosUseCase 
          return (T) DataInsertionDI_ProvidesUpdatevideoUsecaseFactory.providesUpdatevideoUsecase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 31: // com.velsania.transfer.s3application.di.domain.usecase.SelectedDataUseCase 
          // Cases 31 to 35 are the selection use cases, each wrapping the shared repository.
          return (T) DataInsertionDI_InsertSelectedtoDataBaseFactory.insertSelectedtoDataBase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 32: // com.velsania.transfer.s3application.di.domain.usecase.DeleteSelectionUseCase 
          return (T) DataInsertionDI_DeleteSelectedfromDataBaseFactory.deleteSelectedfromDataBase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 33: // com.velsania.transfer.s3application.di.domain.usecase.DeleteAllSelectedData 
          return (T) DataInsertionDI_DeleteAllSelectedFromDataBaseFactory.deleteAllSelectedFromDataBase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 34: // com.velsania.transfer.s3application.di.domain.usecase.GetSelectedDataUseCase 
          return (T) DataInsertionDI_GetSelectedfromDataBaseFactory.getSelectedfromDataBase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          case 35: // com.velsania.transfer.s3application.di.domain.usecase.GetCountUseCase 
          return (T) DataInsertionDI_CountSelectedFromDataBaseFactory.countSelectedFromDataBase(singletonCImpl.dataInsertionDI, singletonCImpl.provideFileRepositoryProvider.get());

          // No id outside 0 to 35 is assigned in initialize, so reaching here means an id and its
          // case were changed out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
