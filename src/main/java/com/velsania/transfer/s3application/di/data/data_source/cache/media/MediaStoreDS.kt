/*
 * Defines how device content of six kinds is loaded: images, audio, videos, apps, documents and
 * contacts. Each call returns the complete list at once, and because every method suspends,
 * callers must run inside a coroutine.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.media

import com.velsania.transfer.s3application.models.AppsModel
import com.velsania.transfer.s3application.models.ContactModel
import com.velsania.transfer.s3application.models.FilesModel
import com.velsania.transfer.s3application.models.MusicListModel
import com.velsania.transfer.s3application.models.PhotosInfoModel
import com.velsania.transfer.s3application.models.VideoHolderModel

interface MediaStoreDS {
    suspend fun getImages(): List<PhotosInfoModel>

    suspend fun getAudio(): List<MusicListModel>

    suspend fun getVideos(): List<VideoHolderModel>

    suspend fun getApps(): List<AppsModel>

    suspend fun getDocuments(): List<FilesModel>
    suspend fun getContact(): List<ContactModel>


}
