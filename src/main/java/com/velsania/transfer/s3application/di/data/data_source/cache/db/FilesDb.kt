package com.velsania.transfer.s3application.di.data.data_source.cache.db

import androidx.room.RoomDatabase
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.AppsDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ContactDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ImagesDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.SelectedFilesDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.VideosDao

abstract class FilesDb : RoomDatabase() {
    abstract fun videosFilesDao(): VideosDao
    abstract fun documentsFilesDao(): DocumentsDao
    abstract fun appsFilesDao(): AppsDao
    abstract fun musicFilesDao(): MusicDao
    abstract fun imagesFilesDao(): ImagesDao
    abstract fun selectedFilesDao(): SelectedFilesDao
    abstract fun contactsFilesDao(): ContactDao
}
