/*
 * Returns the MediaStoreDS that the module's provideMediaSource creates from the application
 * Context. A null return raises a NullPointerException instead of being injected.
 */
package com.velsania.transfer.s3application.di.di_data;

import android.content.Context;
import com.velsania.transfer.s3application.di.data.data_source.cache.media.MediaStoreDS;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvideMediaSourceFactory {
  private DataInsertionDI_ProvideMediaSourceFactory() {
  }

  public static MediaStoreDS provideMediaSource(DataInsertionDI instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaSource(appContext));
  }
}
