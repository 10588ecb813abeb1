/*
 * Supplies a SharedPrefManager by passing the application Context to the module's
 * providePrefManager. A NullPointerException is thrown if that method yields null.
 */
package com.velsania.transfer.s3application.di.di_data;

import android.content.Context;
import com.velsania.transfer.s3application.di.data.data_source.cache.prefrences.SharedPrefManager;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvidePrefManagerFactory {
  private DataInsertionDI_ProvidePrefManagerFactory() {
  }

  public static SharedPrefManager providePrefManager(DataInsertionDI instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefManager(appContext));
  }
}
