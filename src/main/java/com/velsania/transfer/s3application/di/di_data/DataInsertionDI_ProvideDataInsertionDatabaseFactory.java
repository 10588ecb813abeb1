/*
 * Obtains the FilesDb by passing the application Context to the module's
 * provideDataInsertionDatabase. A null database is turned into a NullPointerException at injection
 * time.
 */
package com.velsania.transfer.s3application.di.di_data;

import android.content.Context;
import com.velsania.transfer.s3application.di.data.data_source.cache.db.FilesDb;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvideDataInsertionDatabaseFactory {
  private DataInsertionDI_ProvideDataInsertionDatabaseFactory() {
  }

  public static FilesDb provideDataInsertionDatabase(DataInsertionDI instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataInsertionDatabase(appContext));
  }
}
