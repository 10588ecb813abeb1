/*
 * Wraps KeyModule.provide() as a Factory of String, with one shared instance handed out by
 * create().
 */
package com.velsania.transfer.s3application.di.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetAppsFromDataBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GetAppsFromDataBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on its first use, so the shared factory is created once, when
    // create() first runs, under JVM class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GetAppsFromDataBaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GetAppsFromDataBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetAppsFromDataBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
