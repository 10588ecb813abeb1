/*
 * Supplies FilesRepositoryImpl objects to a Dagger-built dependency graph. The ten providers kept
 * in fields are read in get(), and their results go straight to the repository constructor.
 * create() and the constructor only store the providers, so no dependency is looked up until get()
 * runs. get() hands off to newInstance(), which builds the repository from objects that are
 * already resolved. Each get() call constructs a new repository; whether the ten dependencies are
 * shared between calls depends on the providers passed in, not on this class.
 */
package com.velsania.transfer.s3application.di.data;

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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesRepositoryImpl_Factory implements Factory<FilesRepositoryImpl> {
    /**
     * Each of the ten providers has a distinct type, so passing them to newInstance in the wrong
     * order would not compile.
     */
    private final Provider<ImagesDao> imagesDaoProvider;

    private final Provider<MusicDao> musicDaoProvider;

    private final Provider<VideosDao> videosDaoProvider;

    private final Provider<DocumentsDao> docsDaoProvider;

    private final Provider<AppsDao> appsDaoProvider;

    private final Provider<ContactDao> contactDaoProvider;

    private final Provider<SelectedFilesDao> selectedFilesDaoProvider;

    private final Provider<SharedPrefManager> prefProvider;

    private final Provider<DbDatasource> dataSourceProvider;

    private final Provider<MediaStoreDS> dataSourceMediaProvider;

    /**
     * Only stores the providers and never calls them, so building the factory creates none of the
     * dependencies.
     */
    public FilesRepositoryImpl_Factory(Provider<ImagesDao> imagesDaoProvider,
                                       Provider<MusicDao> musicDaoProvider, Provider<VideosDao> videosDaoProvider,
                                       Provider<DocumentsDao> docsDaoProvider, Provider<AppsDao> appsDaoProvider,
                                       Provider<ContactDao> contactDaoProvider,
                                       Provider<SelectedFilesDao> selectedFilesDaoProvider,
                                       Provider<SharedPrefManager> prefProvider,
                                       Provider<DbDatasource> dataSourceProvider,
                                       Provider<MediaStoreDS> dataSourceMediaProvider) {
        this.imagesDaoProvider = imagesDaoProvider;
        this.musicDaoProvider = musicDaoProvider;
        this.videosDaoProvider = videosDaoProvider;
        this.docsDaoProvider = docsDaoProvider;
        this.appsDaoProvider = appsDaoProvider;
        this.contactDaoProvider = contactDaoProvider;
        this.selectedFilesDaoProvider = selectedFilesDaoProvider;
        this.prefProvider = prefProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.dataSourceMediaProvider = dataSourceMediaProvider;
    }

    @Override
    public FilesRepositoryImpl get() {
        // Resolves every provider on each call, from the images DAO first to the media-store
        // source last. Nothing is cached here, so two calls produce two distinct repositories.
        return newInstance(imagesDaoProvider.get(), musicDaoProvider.get(), videosDaoProvider.get(), docsDaoProvider.get(), appsDaoProvider.get(), contactDaoProvider.get(), selectedFilesDaoProvider.get(), prefProvider.get(), dataSourceProvider.get(), dataSourceMediaProvider.get());
    }

    /**
     * Static alternative to the constructor that adds no checks and no caching.
     */
    public static FilesRepositoryImpl_Factory create(Provider<ImagesDao> imagesDaoProvider,
                                                     Provider<MusicDao> musicDaoProvider, Provider<VideosDao> videosDaoProvider,
                                                     Provider<DocumentsDao> docsDaoProvider, Provider<AppsDao> appsDaoProvider,
                                                     Provider<ContactDao> contactDaoProvider,
                                                     Provider<SelectedFilesDao> selectedFilesDaoProvider,
                                                     Provider<SharedPrefManager> prefProvider,
                                                     Provider<DbDatasource> dataSourceProvider,
                                                     Provider<MediaStoreDS> dataSourceMediaProvider) {
        return new FilesRepositoryImpl_Factory(imagesDaoProvider, musicDaoProvider, videosDaoProvider, docsDaoProvider, appsDaoProvider, contactDaoProvider, selectedFilesDaoProvider, prefProvider, dataSourceProvider, dataSourceMediaProvider);
    }

    /**
     * Builds a repository from dependencies that are already resolved, so code holding the objects
     * themselves can skip the providers. get() also goes through here, which keeps construction in
     * one place.
     */
    public static FilesRepositoryImpl newInstance(ImagesDao imagesDao, MusicDao musicDao,
                                                  VideosDao videosDao, DocumentsDao docsDao, AppsDao appsDao, ContactDao contactDao,
                                                  SelectedFilesDao selectedFilesDao, SharedPrefManager pref,
                                                  DbDatasource dataSource, MediaStoreDS dataSourceMedia) {
        return new FilesRepositoryImpl(imagesDao, musicDao, videosDao, docsDao, appsDao, contactDao, selectedFilesDao, pref, dataSource, dataSourceMedia);
    }
}
