/*
 * Declares the Hilt component tree for the app, with SingletonC at the root. SingletonC's modules
 * attach ActivityRetainedC and ServiceC. ActivityRetainedC attaches ActivityC and ViewModelC,
 * ActivityC attaches FragmentC and ViewC, and FragmentC attaches ViewWithFragmentC. Each small
 * builder module names one subcomponent and binds that subcomponent's Builder to the matching Hilt
 * builder interface, which is how a parent hands out child components. Each component also
 * implements the injector interfaces of the activities, fragments or application it serves, so an
 * injection request goes to the component with the matching lifetime. View-model wiring is split
 * in two: the key modules sit in ActivityRetainedC and the binds modules sit in ViewModelC.
 */
package com.velsania.transfer.s3application.utils;

import com.velsania.transfer.s3application.activties.FileManger_GeneratedInjector;
import com.velsania.transfer.s3application.activties.MainActivity_GeneratedInjector;
import com.velsania.transfer.s3application.activties.SplashActivity_GeneratedInjector;
import com.velsania.transfer.s3application.activties.UploadActivity_GeneratedInjector;
import com.velsania.transfer.s3application.bluetoothTransfer.activity.ReceiveActivity_GeneratedInjector;
import com.velsania.transfer.s3application.bluetoothTransfer.activity.SendActivity_GeneratedInjector;
import com.velsania.transfer.s3application.bluetoothTransfer.fragment.BlueToothFragment_GeneratedInjector;
import com.velsania.transfer.s3application.di.di_data.DataInsertionDI;
import com.velsania.transfer.s3application.di.ui.viewmodel.DataInsertionVM_HiltModules;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetAppsFromDataBaseViewModel_HiltModules;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetContactsFromDatabaseVM_HiltModules;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetDocumentsFromDatabaseVM_HiltModules;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetImagesFromDatabaseVM_HiltModules;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetMusicFromDatabaseVM_HiltModules;
import com.velsania.transfer.s3application.di.ui.viewmodel.GetVideosFromDatabaseVM_HiltModules;
import com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM_HiltModules;
import com.velsania.transfer.s3application.fragments.DownloadFragment_GeneratedInjector;
import com.velsania.transfer.s3application.fragments.FilesFragment_GeneratedInjector;
import com.velsania.transfer.s3application.fragments.HistoryFragment_GeneratedInjector;
import com.velsania.transfer.s3application.fragments.files.AppsFragment_GeneratedInjector;
import com.velsania.transfer.s3application.fragments.files.ContactsFragment_GeneratedInjector;
import com.velsania.transfer.s3application.fragments.files.DocsFragment_GeneratedInjector;
import com.velsania.transfer.s3application.fragments.files.MusicFragment_GeneratedInjector;
import com.velsania.transfer.s3application.fragments.files.PhotosFragment_GeneratedInjector;
import com.velsania.transfer.s3application.fragments.files.VideosFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class Apps_HiltComponents {
  /**
   * Private constructor so the holder cannot be instantiated; it only groups nested types.
   */
  private Apps_HiltComponents() {
  }

  @dagger.Module(subcomponents = ServiceC.class)
  static interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so each activity-retained component is created from the root graph
   * and can use its bindings.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  static interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC a child that can use retained-scope
   * bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  static interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC sits beside ActivityC under the retained
   * component, not under an activity.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  static interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a view component built from an activity hangs below that activity's
   * component.
   */
  @dagger.Module(subcomponents = ViewC.class)
  static interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a fragment's component is a child of its host activity's component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  static interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, giving views tied to a fragment a component below that fragment's.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  static interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * These modules decide what the root graph can provide: ApplicationContextModule supplies the
   * application context, DataInsertionDI contributes the app's own bindings, and the two builder
   * modules attach the retained and service subtrees.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DataInsertionDI.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Apps_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Implements ServiceComponentBuilder so the bind method in ServiceCBuilderModule can expose
     * it; ServiceC lists no modules and no service injector, so it only inherits root bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each of the eight KeyModules here adds one view-model class name to a set of strings, and they
   * pair one to one with the eight BindsModules in ViewModelC. A view model needs both entries,
   * one here and one there. The entry points let activities obtain ActivityC's builder and expose
   * the retained lifecycle.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          DataInsertionVM_HiltModules.KeyModule.class,
          GetAppsFromDataBaseViewModel_HiltModules.KeyModule.class,
          GetContactsFromDatabaseVM_HiltModules.KeyModule.class,
          GetDocumentsFromDatabaseVM_HiltModules.KeyModule.class,
          GetImagesFromDatabaseVM_HiltModules.KeyModule.class,
          GetMusicFromDatabaseVM_HiltModules.KeyModule.class,
          GetVideosFromDatabaseVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          SelectedDataVM_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, which
    // SingletonC installs.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The two Hilt wrapper modules add activity-level bindings, including the default view-model
   * factories, while the builder modules attach the fragment and view subtrees. The six activity
   * injector interfaces route injection for those activities here. The view-model entry points let
   * each activity obtain a Hilt-backed view-model factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements FileManger_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      UploadActivity_GeneratedInjector,
      ReceiveActivity_GeneratedInjector,
      SendActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each BindsModule enters one view model into the map keyed by its class name. As a child of
   * ActivityRetainedC, this component can use retained-scope and root bindings when constructing
   * those view models. ViewModelFactoriesEntryPoint is how Hilt's view-model factory reads that
   * map from this component.
   */
  @Subcomponent(
      modules = {
          DataInsertionVM_HiltModules.BindsModule.class,
          GetAppsFromDataBaseViewModel_HiltModules.BindsModule.class,
          GetContactsFromDatabaseVM_HiltModules.BindsModule.class,
          GetDocumentsFromDatabaseVM_HiltModules.BindsModule.class,
          GetImagesFromDatabaseVM_HiltModules.BindsModule.class,
          GetMusicFromDatabaseVM_HiltModules.BindsModule.class,
          GetVideosFromDatabaseVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          SelectedDataVM_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC installs no modules and injects no types, so views see only the bindings of the
     * activity chain above it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The ten fragment injector interfaces route injection here for BlueToothFragment, the three
   * fragments in the fragments package and the six in the files package. FragmentEntryPoint
   * supplies the default view-model factory to fragments. The view-with-fragment entry point hands
   * out ViewWithFragmentC builders.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements BlueToothFragment_GeneratedInjector,
      DownloadFragment_GeneratedInjector,
      FilesFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      AppsFragment_GeneratedInjector,
      ContactsFragment_GeneratedInjector,
      DocsFragment_GeneratedInjector,
      MusicFragment_GeneratedInjector,
      PhotosFragment_GeneratedInjector,
      VideosFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Leaf of the tree: it adds nothing, so a view tied to a fragment sees the bindings of that
     * fragment, its activity and every component above them.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
