/*
 * Registers GetImagesFromDatabaseVM with Hilt in two ways. BindsModule puts the view model into a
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

public final class GetImagesFromDatabaseVM_HiltModules {
  private GetImagesFromDatabaseVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velsania.transfer.s3application.di.ui.viewmodel.GetImagesFromDatabaseVM")
    public abstract ViewModel binds(GetImagesFromDatabaseVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velsania.transfer.s3application.di.ui.viewmodel.GetImagesFromDatabaseVM";
    }
  }
}
