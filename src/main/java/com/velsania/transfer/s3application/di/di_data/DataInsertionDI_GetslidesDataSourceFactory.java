/*
 * Returns the SlidesDataSource that the module's getslidesDataSource creates over a DocumentsDao.
 * A null return is rejected with a NullPointerException at injection time.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.datasource.SlidesDataSource;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao;

import dagger.internal.Preconditions;

public final class DataInsertionDI_GetslidesDataSourceFactory {
  private DataInsertionDI_GetslidesDataSourceFactory() {
  }

  public static SlidesDataSource getslidesDataSource(DataInsertionDI instance, DocumentsDao docsDao) {
    return Preconditions.checkNotNullFromProvides(instance.getslidesDataSource(docsDao));
  }
}
