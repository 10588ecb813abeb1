/*
 * Registers GetAppsFromDataBaseViewModel for Hilt's view model lookup. BindsModule puts the view
 * model into a ViewModel map keyed by a string, and KeyModule contributes that same string to a
 * set of keys.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GetAppsFromDataBaseViewModel_HiltModules {
  private GetAppsFromDataBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velsania.transfer.s3application.di.ui.viewmodel.GetAppsFromDataBaseViewModel")
    public abstract ViewModel binds(GetAppsFromDataBaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the @StringKey above exactly; a mismatch would leave a key in the set with no
      // map entry.
      return "com.velsania.transfer.s3application.di.ui.viewmodel.GetAppsFromDataBaseViewModel";
    }
  }
}
