/*
 * Declares read access to cached selection data, one method per category: selected files, video,
 * images, music, documents, apps and contacts. Each method returns that category's whole stored
 * list wrapped in a list model.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache

import com.velsania.transfer.s3application.di.data.data_source.cache.model.DocumentsListModel
import com.velsania.transfer.s3application.di.data.data_source.cache.model.ImagesListModel
import com.velsania.transfer.s3application.di.data.data_source.cache.model.MusicDataListModel
import com.velsania.transfer.s3application.di.data.data_source.cache.model.VideoListModel
import com.velsania.transfer.s3application.models.AppListModel
import com.velsania.transfer.s3application.models.ContactsListModel
import com.velsania.transfer.s3application.models.FileDetailsListModel

interface DbDatasource {
    /**
     * The return types are nullable, but DbDatasourceImpl never returns null.
     */
    fun getSelectedFiles(): FileDetailsListModel?
    fun getVideo(): VideoListModel?
    fun getImages(): ImagesListModel?
    fun getMusic(): MusicDataListModel?
    fun getDocuments(): DocumentsListModel?
    fun getApps(): AppListModel?
    fun getContacts(): ContactsListModel?
}
