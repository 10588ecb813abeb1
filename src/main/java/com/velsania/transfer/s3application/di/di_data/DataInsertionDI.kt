/*
 * Builds the app-wide dependency graph for file data: one Room database, the DAOs taken from it, a
 * preferences manager, a MediaStore source, a repository and the classes built on them. Data flows
 * from the application context into a single FilesDb, then into DAOs, then into
 * FilesRepositoryImpl together with SharedPrefManager, DbDatasource and MediaStoreDS. Every use
 * case wraps that one repository, so all of them share its state. The DataSource classes at the
 * end take DAOs directly and reach the database without going through the repository. Hilt decides
 * the order of construction from the parameter types, so no provider here needs to be called by
 * hand.
 */
package com.velsania.transfer.s3application.di.di_data

import android.content.Context

import androidx.room.Room

import com.velsania.transfer.s3application.datasource.AllDocsDataSource
import com.velsania.transfer.s3application.datasource.AppsDataSource
import com.velsania.transfer.s3application.datasource.ContactDataSource
import com.velsania.transfer.s3application.datasource.DocsDataSource
import com.velsania.transfer.s3application.datasource.ExelDataSource
import com.velsania.transfer.s3application.datasource.MusicDataSource
import com.velsania.transfer.s3application.datasource.PDFDataSource
import com.velsania.transfer.s3application.datasource.PhotosDataSource
import com.velsania.transfer.s3application.datasource.SlidesDataSource
import com.velsania.transfer.s3application.datasource.TextDataSource
import com.velsania.transfer.s3application.datasource.VideoDataSource
import com.velsania.transfer.s3application.datasource.ZipDataSource
import com.velsania.transfer.s3application.di.data.FilesRepositoryImpl
import com.velsania.transfer.s3application.di.data.data_source.cache.DbDatasource
import com.velsania.transfer.s3application.di.data.data_source.cache.DbDatasourceImpl
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.AppsDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ContactDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ImagesDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.SelectedFilesDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.VideosDao
import com.velsania.transfer.s3application.di.data.data_source.cache.db.FilesDb
import com.velsania.transfer.s3application.di.data.data_source.cache.media.MediaStoreDS
import com.velsania.transfer.s3application.di.data.data_source.cache.media.MediaStoreDSImpl
import com.velsania.transfer.s3application.di.data.data_source.cache.prefrences.SharedPrefManager
import com.velsania.transfer.s3application.di.domain.FilesRepository
import com.velsania.transfer.s3application.di.domain.usecase.DeleteAllSelectedData
import com.velsania.transfer.s3application.di.domain.usecase.DeleteSelectionUseCase
import com.velsania.transfer.s3application.di.domain.usecase.GetAppsFromDBUsecase
import com.velsania.transfer.s3application.di.domain.usecase.GetContactsFromDbUseCase
import com.velsania.transfer.s3application.di.domain.usecase.GetCountUseCase
import com.velsania.transfer.s3application.di.domain.usecase.GetDocumentsFromUseCase
import com.velsania.transfer.s3application.di.domain.usecase.GetImagesFromDbUseCase
import com.velsania.transfer.s3application.di.domain.usecase.GetMusicFromDbUseCase
import com.velsania.transfer.s3application.di.domain.usecase.GetSelectedDataUseCase
import com.velsania.transfer.s3application.di.domain.usecase.GetVideosFromDbUseCase
import com.velsania.transfer.s3application.di.domain.usecase.RefreshDataUseCase
import com.velsania.transfer.s3application.di.domain.usecase.SelectedDataUseCase
import com.velsania.transfer.s3application.di.domain.usecase.UpdateAllUseCase
import com.velsania.transfer.s3application.di.domain.usecase.UpdateAppsUseCase
import com.velsania.transfer.s3application.di.domain.usecase.UpdateContactsUseCase
import com.velsania.transfer.s3application.di.domain.usecase.UpdateDocsUseCAse
import com.velsania.transfer.s3application.di.domain.usecase.UpdateMusicUseCaseclass
import com.velsania.transfer.s3application.di.domain.usecase.UpdatePhotoUseCase
import com.velsania.transfer.s3application.di.domain.usecase.UpdateVideosUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DataInsertionDI {

    /**
     * Scoped as a singleton, so every DAO, DbDatasource and repository below works against the
     * same database instance.
     */
    @Provides
    @Singleton
    fun provideDataInsertionDatabase(@ApplicationContext appContext: Context): FilesDb {
        // The database file name is fixed. Changing it makes Room open a different file, and rows
        // cached under the old name would not be seen. No builder options are set, so Room's
        // defaults apply, including rejecting queries on the main thread.
        return Room.databaseBuilder(appContext, FilesDb::class.java, "itranfer_db.db").build()
    }

    /**
     * The DAO providers are not scoped, so Hilt calls them again for each injection point. Each
     * call asks the one FilesDb for its DAO.
     */
    @Provides
    fun selectedFilesDao(db: FilesDb): SelectedFilesDao {
        return db.selectedFilesDao()
    }

    @Provides
    fun videosDao(db: FilesDb): VideosDao {
        return db.videosFilesDao()
    }

    @Provides
    fun appsDao(db: FilesDb): AppsDao {
        return db.appsFilesDao()
    }

    @Provides
    fun contactsDao(db: FilesDb): ContactDao {
        return db.contactsFilesDao()
    }

    @Provides
    fun imagesDao(db: FilesDb): ImagesDao {
        return db.imagesFilesDao()
    }

    @Provides
    fun documentsDao(db: FilesDb): DocumentsDao {
        return db.documentsFilesDao()
    }

    @Provides
    fun musicDao(db: FilesDb): MusicDao {
        return db.musicFilesDao()
    }

    /**
     * Built with the application context rather than an Activity, so this singleton holds no
     * reference tied to a single screen.
     */
    @Provides
    @Singleton
    fun providePrefManager(@ApplicationContext appContext: Context): SharedPrefManager =
        SharedPrefManager(appContext)

    /**
     * Binds the MediaStoreDS interface to MediaStoreDSImpl, so consumers depend only on the
     * interface type.
     */
    @Provides
    @Singleton
    fun provideMediaSource(@ApplicationContext appContext: Context): MediaStoreDS =
        MediaStoreDSImpl(appContext)

    /**
     * Unlike the DAO providers, this one gets the whole FilesDb, so DbDatasourceImpl can reach any
     * of its DAOs.
     */
    @Provides
    @Singleton
    fun provideDbdataSource(db: FilesDb): DbDatasource =
        DbDatasourceImpl(db)


    /**
     * The repository is the one point where cached tables, preferences and MediaStore access meet.
     * Every use case below receives this same singleton.
     */
    @Provides
    @Singleton
    fun provideFileRepository(
        imagesDao: ImagesDao,
        musicDao: MusicDao,
        videosDao: VideosDao,
        appsDao: AppsDao,
        contactDao: ContactDao,
        docsDao: DocumentsDao,
        selectedFilesDao: SelectedFilesDao,
        pref: SharedPrefManager,
        dataSource: DbDatasource,
        dataSourceMedia: MediaStoreDS
    ): FilesRepository {
        // The arguments are positional and follow FilesRepositoryImpl's constructor, not the
        // parameter list above: docsDao comes before appsDao and contactDao here. Each DAO has its
        // own type, so a wrong order fails to compile instead of mixing up tables.
        return FilesRepositoryImpl(
            imagesDao, musicDao, videosDao, docsDao, appsDao, contactDao,
            selectedFilesDao, pref, dataSource, dataSourceMedia
        )
    }

    /**
     * Each use case provider wraps the singleton repository and is itself a singleton. The use
     * cases hold no state of their own here beyond that shared repository.
     */
    @Provides
    @Singleton
    fun providesVideosFromDataBase(repository: FilesRepository): GetVideosFromDbUseCase {
        return GetVideosFromDbUseCase(repository)
    }


    /**
     * The Update* providers from here down to the docs one follow one pattern per media kind:
     * photos, videos, music, apps, contacts and documents.
     */
    @Provides
    @Singleton
    fun providesUpdatePhotoUsecase(repository: FilesRepository): UpdatePhotoUseCase {
        return UpdatePhotoUseCase(repository)
    }

    @Provides
    @Singleton
    fun providesUpdatevideoUsecase(repository: FilesRepository): UpdateVideosUseCase {
        return UpdateVideosUseCase(repository)
    }

    @Provides
    @Singleton
    fun providesUpdatemusicUsecase(repository: FilesRepository): UpdateMusicUseCaseclass {
        return UpdateMusicUseCaseclass(repository)
    }

    @Provides
    @Singleton
    fun providesUpdateappsUsecase(repository: FilesRepository): UpdateAppsUseCase {
        return UpdateAppsUseCase(repository)
    }

    @Provides
    @Singleton
    fun providesUpdatecontactsUsecase(repository: FilesRepository): UpdateContactsUseCase {
        return UpdateContactsUseCase(repository)
    }

    @Provides
    @Singleton
    fun providesUpdatedocsUsecase(repository: FilesRepository): UpdateDocsUseCAse {
        return UpdateDocsUseCAse(repository)
    }

    /**
     * Hilt matches providers by return type, so a function name that differs from its type, as
     * here, has no effect on what gets injected.
     */
    @Provides
    @Singleton
    fun providesDataInsertionUsecase(repository: FilesRepository): RefreshDataUseCase {
        return RefreshDataUseCase(repository)
    }

    /**
     * UpdateAllUseCase and RefreshDataUseCase both wrap the same repository. Whatever they change
     * is visible to every other use case at once.
     */
    @Provides
    @Singleton
    fun providesDataupdateUsecase(repository: FilesRepository): UpdateAllUseCase {
        return UpdateAllUseCase(repository)
    }

    /**
     * The GetXFromDb providers supply the read-side use cases, one per media kind, all backed by
     * the same repository.
     */
    @Provides
    @Singleton
    fun providesImgesFromDataBase(repository: FilesRepository): GetImagesFromDbUseCase {
        return GetImagesFromDbUseCase(repository)
    }

    @Provides
    @Singleton
    fun providesAppsFromDataBase(repository: FilesRepository): GetAppsFromDBUsecase {
        return GetAppsFromDBUsecase(repository)
    }

    @Provides
    @Singleton
    fun providescontactsFromDataBase(repository: FilesRepository): GetContactsFromDbUseCase {
        return GetContactsFromDbUseCase(repository)
    }

    @Provides
    @Singleton
    fun providesMusicFromDataBase(repository: FilesRepository): GetMusicFromDbUseCase {
        return GetMusicFromDbUseCase(repository)
    }

    @Provides
    @Singleton
    fun providesDocsFromDataBase(repository: FilesRepository): GetDocumentsFromUseCase {
        return GetDocumentsFromUseCase(repository)
    }

    /**
     * The providers from here to getSelectedfromDataBase cover the selected-files use cases:
     * insert, delete all, count, delete one and fetch. They all act through the one repository,
     * and so through the SelectedFilesDao it was given.
     */
    @Provides
    @Singleton
    fun insertSelectedtoDataBase(repository: FilesRepository): SelectedDataUseCase {
        return SelectedDataUseCase(repository)
    }

    @Provides
    @Singleton
    fun deleteAllSelectedFromDataBase(repository: FilesRepository): DeleteAllSelectedData {
        return DeleteAllSelectedData(repository)
    }

    @Provides
    @Singleton
    fun countSelectedFromDataBase(repository: FilesRepository): GetCountUseCase {
        return GetCountUseCase(repository)
    }


    @Provides
    @Singleton
    fun deleteSelectedfromDataBase(repository: FilesRepository): DeleteSelectionUseCase {
        return DeleteSelectionUseCase(repository)
    }

    @Provides
    @Singleton
    fun getSelectedfromDataBase(repository: FilesRepository): GetSelectedDataUseCase {
        return GetSelectedDataUseCase(repository)
    }

    /**
     * The DataSource providers from here on take a DAO rather than the repository, so these
     * classes read Room directly.
     */
    @Provides
    @Singleton
    fun getZipDataSource(docsDao: DocumentsDao): ZipDataSource {
        return ZipDataSource(docsDao)
    }

    /**
     * Zip, PDF, text, spreadsheet, all-docs, slides and docs sources all receive the same
     * DocumentsDao. Any split between them comes from their own code, not from this wiring.
     */
    @Provides
    @Singleton
    fun getpdfDataSource(docsDao: DocumentsDao): PDFDataSource {
        return PDFDataSource(docsDao)
    }

    @Provides
    @Singleton
    fun gettxtDataSource(docsDao: DocumentsDao): TextDataSource {
        return TextDataSource(docsDao)
    }

    @Provides
    @Singleton
    fun getexelDataSource(docsDao: DocumentsDao): ExelDataSource {
        return ExelDataSource(docsDao)
    }

    @Provides
    @Singleton
    fun getallDataSource(docsDao: DocumentsDao): AllDocsDataSource {
        return AllDocsDataSource(docsDao)
    }

    /**
     * Apps and contacts sources each get their own DAO type, so changing one of these DAO
     * providers affects only the matching source and the repository.
     */
    @Provides
    @Singleton
    fun getappsDataSource(appsDao: AppsDao): AppsDataSource {
        return AppsDataSource(appsDao)
    }

    @Provides
    @Singleton
    fun getcontactsDataSource(contactDao: ContactDao): ContactDataSource {
        return ContactDataSource(contactDao)
    }

    @Provides
    @Singleton
    fun getslidesDataSource(docsDao: DocumentsDao): SlidesDataSource {
        return SlidesDataSource(docsDao)
    }

    @Provides
    @Singleton
    fun getdocsDataSource(docsDao: DocumentsDao): DocsDataSource {
        return DocsDataSource(docsDao)
    }

    /**
     * The photos, video and music sources close the list. Each takes the DAO of its kind, obtained
     * from the same FilesDb as the repository's DAOs.
     */
    @Provides
    @Singleton
    fun getImagesDataSource(imagesDao: ImagesDao): PhotosDataSource {
        return PhotosDataSource(imagesDao)
    }

    @Provides
    @Singleton
    fun getVideosDataSource(videosDao: VideosDao): VideoDataSource {
        return VideoDataSource(videosDao)
    }

    @Provides
    @Singleton
    fun getMusicDataSource(musicDao: MusicDao): MusicDataSource {
        return MusicDataSource(musicDao)
    }

}
