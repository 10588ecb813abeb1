/*
 * Registers GetVideosFromDatabaseVM with Hilt in two ways. BindsModule puts the view model into a
 * String-keyed map of ViewModel, and KeyModule adds the same key to a set of Strings.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GetVideosFromDatabaseVM_HiltModules {
  private GetVideosFromDatabaseVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velsania.transfer.s3application.di.ui.viewmodel.GetVideosFromDatabaseVM")
    public abstract ViewModel binds(GetVideosFromDatabaseVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velsania.transfer.s3application.di.ui.viewmodel.GetVideosFromDatabaseVM";
    }
  }
}
