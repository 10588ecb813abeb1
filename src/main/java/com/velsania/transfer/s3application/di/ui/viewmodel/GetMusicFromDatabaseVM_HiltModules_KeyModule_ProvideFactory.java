/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get() and the static provide() return
 * the key after Dagger's non-null check, and create() always returns one shared instance.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetMusicFromDatabaseVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GetMusicFromDatabaseVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GetMusicFromDatabaseVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder on the first access to INSTANCE, so the single factory is
   * created once, without locking.
   */
  private static final class InstanceHolder {
    private static final GetMusicFromDatabaseVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetMusicFromDatabaseVM_HiltModules_KeyModule_ProvideFactory();
  }
}
