/*
 * Assembles the FilesRepository by passing seven DAOs, the SharedPrefManager, the DbDatasource and
 * the MediaStoreDS to the module's provideFileRepository. It returns whatever that method builds,
 * and Preconditions.checkNotNullFromProvides throws a NullPointerException if the result is null.
 * The repository therefore depends on every DAO and source provider in this package being
 * resolvable first.
 */
package com.velsania.transfer.s3application.di.di_data;

import com.velsania.transfer.s3application.di.data.data_source.cache.DbDatasource;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.AppsDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ContactDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ImagesDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.SelectedFilesDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.VideosDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.media.MediaStoreDS;
import com.velsania.transfer.s3application.di.data.data_source.cache.prefrences.SharedPrefManager;
import com.velsania.transfer.s3application.di.domain.FilesRepository;

import dagger.internal.Preconditions;

public final class DataInsertionDI_ProvideFileRepositoryFactory {
  private DataInsertionDI_ProvideFileRepositoryFactory() {
  }

  public static FilesRepository provideFileRepository(DataInsertionDI instance, ImagesDao imagesDao, MusicDao musicDao, VideosDao videosDao, AppsDao appsDao, ContactDao contactDao, DocumentsDao docsDao, SelectedFilesDao selectedFilesDao, SharedPrefManager pref, DbDatasource dataSource, MediaStoreDS dataSourceMedia) {
    // Every argument has a distinct type, so a change in the order of the module's parameters
    // shows up as a compile error here rather than as a silent mix-up.
    return Preconditions.checkNotNullFromProvides(instance.provideFileRepository(imagesDao, musicDao, videosDao, appsDao, contactDao, docsDao, selectedFilesDao, pref, dataSource, dataSourceMedia));
  }
}
