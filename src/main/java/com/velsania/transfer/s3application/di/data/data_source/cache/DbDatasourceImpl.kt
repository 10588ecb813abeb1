/*
 * Implements DbDatasource over the Room database FilesDb. Each method calls getAll on one
 * category's DAO, which reads the full table, and wraps the rows in the matching list model.
 * Nothing is cached, so every call queries the database again. The DAO getAll methods are not
 * suspend functions, so each query runs on the caller's thread.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache

import com.velsania.transfer.s3application.di.data.data_source.cache.db.FilesDb
import com.velsania.transfer.s3application.di.data.data_source.cache.model.DocumentsListModel
import com.velsania.transfer.s3application.di.data.data_source.cache.model.ImagesListModel
import com.velsania.transfer.s3application.di.data.data_source.cache.model.MusicDataListModel
import com.velsania.transfer.s3application.di.data.data_source.cache.model.VideoListModel
import com.velsania.transfer.s3application.models.AppListModel
import com.velsania.transfer.s3application.models.ContactsListModel
import com.velsania.transfer.s3application.models.FileDetailsListModel

/**
 * By default Room rejects queries on the main thread, so callers need a background thread unless
 * the database was built to allow main-thread queries.
 */
class DbDatasourceImpl(private val db : FilesDb) : DbDatasource{
    override fun getSelectedFiles(): FileDetailsListModel?
        = FileDetailsListModel(db.selectedFilesDao().getAll() ?: emptyList())

    override fun getVideo(): VideoListModel?
            = VideoListModel(db.videosFilesDao().getAll() ?: emptyList())

    override fun getImages(): ImagesListModel?
            = ImagesListModel(db.imagesFilesDao().getAll() ?: emptyList())

    override fun getMusic(): MusicDataListModel?
            = MusicDataListModel(db.musicFilesDao().getAll() ?: emptyList())

    override fun getDocuments(): DocumentsListModel?
            = DocumentsListModel(db.documentsFilesDao().getAll() ?: emptyList())

    override fun getApps(): AppListModel?
            = AppListModel(db.appsFilesDao().getAll() ?: emptyList())

    override fun getContacts(): ContactsListModel?
            = ContactsListModel(db.contactsFilesDao().getAll() ?: emptyList())

}
