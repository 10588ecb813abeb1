/*
 * Declares the Room database that caches the app's content listings in local tables, one table for
 * each entity class listed below. Callers reach those tables through the DAO accessors rather than
 * through the database object itself.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.AppsDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ContactDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ImagesDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.SelectedFilesDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.VideosDao
import com.velsania.transfer.s3application.models.AppsModel
import com.velsania.transfer.s3application.models.ContactModel
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.models.FilesModel
import com.velsania.transfer.s3application.models.MusicListModel
import com.velsania.transfer.s3application.models.PhotosInfoModel
import com.velsania.transfer.s3application.models.VideoHolderModel

/**
 * Changing the fields of any listed entity changes the schema, so version must be raised and a
 * migration or destructive fallback supplied, or Room fails when it opens an existing database.
 * With exportSchema false, no schema file is written at build time.
 */
@Database(
    entities = [VideoHolderModel::class, FilesModel::class, AppsModel::class, MusicListModel::class,
        PhotosInfoModel::class, FileDetailsModelExt::class, ContactModel::class],
    version = 1,
    exportSchema = false
)
/**
 * Room generates the concrete subclass and every DAO implementation at compile time, so each
 * accessor needs only an abstract declaration.
 */
abstract class FilesDb : RoomDatabase() {
    abstract fun videosFilesDao(): VideosDao
    abstract fun documentsFilesDao(): DocumentsDao
    abstract fun appsFilesDao(): AppsDao
    abstract fun musicFilesDao(): MusicDao
    abstract fun imagesFilesDao(): ImagesDao
    abstract fun selectedFilesDao(): SelectedFilesDao
    abstract fun contactsFilesDao(): ContactDao
}
