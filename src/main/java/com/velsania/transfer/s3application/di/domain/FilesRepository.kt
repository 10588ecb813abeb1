/*
 * Declares the contract that the use cases in the usecase package call, with one method per query
 * or update on photos, music, documents, apps, contacts, videos and the set of selected files.
 * Every method hands back a Flow of DataResponse, so callers get results by collecting that flow.
 * Two methods, refreshData and updateallb, are also suspend and can only be called from a
 * coroutine. For most kinds, updates come in three forms that each take a selected flag: one item
 * by uri string, a list of strings, or only the flag.
 */
package com.velsania.transfer.s3application.di.domain

import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.models.AppsModel
import com.velsania.transfer.s3application.models.ContactModel
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.models.FilesModel
import com.velsania.transfer.s3application.models.MusicListModel
import com.velsania.transfer.s3application.models.PhotosInfoModel
import com.velsania.transfer.s3application.models.VideoHolderModel

import kotlinx.coroutines.flow.Flow

interface FilesRepository {
    /**
     * Because it is suspend and also returns a Flow, it must be called inside a coroutine before
     * its flow can be collected.
     */
    suspend fun refreshData(): Flow<DataResponse<Boolean>>

    fun getImagesfromDatabase(): Flow<DataResponse<ArrayList<PhotosInfoModel>>>
    /**
     * Only an offset is passed, so the page size is not part of this contract.
     */
    fun getImagesByLimit(offset: Int): Flow<DataResponse<ArrayList<PhotosInfoModel>>>
    fun countPhotos(): Flow<DataResponse<Int>>
    fun updateImagesinDb(selected: Boolean): Flow<DataResponse<Boolean>>
    fun updateImageinDb(uri: String, selected: Boolean): Flow<DataResponse<Boolean>>
    fun updateImageListinDb(list: List<String>, selected: Boolean): Flow<DataResponse<Boolean>>
    fun sizeOfPhotos(): Flow<DataResponse<Long>>
    suspend fun updateallb(): Flow<DataResponse<Boolean>>
    fun getMusicfromDatabase(): Flow<DataResponse<ArrayList<MusicListModel>>>
    /**
     * Takes a MusicListModel and emits a single MusicListModel rather than a list, unlike
     * getMusicfromDatabase.
     */
    fun getMusicByLimit(filesModel: MusicListModel, offset: Int): Flow<DataResponse<MusicListModel>>
    fun countMusic(): Flow<DataResponse<Int>>
    fun updateAllMusicinDb(selected: Boolean): Flow<DataResponse<Boolean>>
    fun updateMusicinDb(uri: String, selected: Boolean): Flow<DataResponse<Boolean>>
    fun sizeOfMusic(): Flow<DataResponse<Long>>
    fun updateMusicListinDb(uri: List<String>, selected: Boolean): Flow<DataResponse<Boolean>>
    /**
     * Emits a Long, while the per-kind count methods emit Int.
     */
    fun countSelectedData(): Flow<DataResponse<Long>>
    fun getAllSelectedFiles(): Flow<DataResponse<ArrayList<FileDetailsModelExt>>>
    fun insertSelectedData(filesModel: FileDetailsModelExt): Flow<DataResponse<FileDetailsModelExt>>
    /**
     * Takes one FileDetailsModelExt plus an offset and emits one item, not a list.
     */
    fun insertAllSelectedData(
        filesModel: FileDetailsModelExt,
        offset: Int
    ): Flow<DataResponse<FileDetailsModelExt>>

    fun deleteSelectedData(filesModel: FileDetailsModelExt): Flow<DataResponse<FileDetailsModelExt>>
    /**
     * Overloaded further down: this form takes no argument and emits a Boolean, while the other
     * takes an ArrayList and emits that list type.
     */
    fun deleteAllSelectedData(): Flow<DataResponse<Boolean>>
    fun insertAllSelectData(filesModel: ArrayList<FileDetailsModelExt>): Flow<DataResponse<ArrayList<FileDetailsModelExt>>>
    fun deleteAllSelectedData(filesModel: ArrayList<FileDetailsModelExt>): Flow<DataResponse<ArrayList<FileDetailsModelExt>>>
    fun getDocumentsfromDatabase(): Flow<DataResponse<ArrayList<FilesModel>>>
    /**
     * Takes the same type string as sizeOfDocs and getTypeDocumentsfromDatabase.
     */
    fun countDocs(type: String): Flow<DataResponse<Int>>
    fun sizeOfDocs(type: String): Flow<DataResponse<Long>>
    fun updateDocsListinDb(list: List<String>, selected: Boolean): Flow<DataResponse<Boolean>>
    fun updateFilesinDb(uri: String, selected: Boolean): Flow<DataResponse<Boolean>>
    fun updateAllFilesinDb(selected: Boolean): Flow<DataResponse<Boolean>>
    fun getAppsfromDatabase(): Flow<DataResponse<ArrayList<AppsModel>>>
    fun countApps(): Flow<DataResponse<Int>>
    fun getTypeDocumentsfromDatabase(type: String): Flow<DataResponse<ArrayList<FilesModel>>>
    /**
     * Overloads updateFilesinDb by argument order: a String first picks the per-uri form above,
     * and a Boolean first picks this per-type form.
     */
    fun updateFilesinDb(selected: Boolean, type: String): Flow<DataResponse<Boolean>>
    fun updateappsinDb(uri: String, selected: Boolean): Flow<DataResponse<Boolean>>
    fun updateAppListinDb(list: List<String>, selected: Boolean): Flow<DataResponse<Boolean>>
    fun updatecontactsinDb(uri: String, selected: Boolean): Flow<DataResponse<Boolean>>
    fun getContactsfromDatabase(): Flow<DataResponse<ArrayList<ContactModel>>>
    fun countcontacts(): Flow<DataResponse<Int>>
    fun updateContactsListinDb(list: List<String>, selected: Boolean): Flow<DataResponse<Boolean>>

    fun sizeofApps(): Flow<DataResponse<Long>>
    /**
     * This overload takes only the flag; the next one adds a uri string.
     */
    fun updateVideosinDb(selected: Boolean): Flow<DataResponse<Boolean>>
    fun updateVideosinDb(uri: String, selected: Boolean): Flow<DataResponse<Boolean>>
    fun updateAllappsinDb(selected: Boolean): Flow<DataResponse<Boolean>>
    fun updateAllcontactsinDb(selected: Boolean): Flow<DataResponse<Boolean>>
    fun updateVideosListinDb(list: List<String>, selected: Boolean): Flow<DataResponse<Boolean>>
    fun getVideosByLimit(
        filesModel: VideoHolderModel,
        offset: Int
    ): Flow<DataResponse<VideoHolderModel>>

    fun countVideos(): Flow<DataResponse<Int>>
    fun sizeOfVideos(): Flow<DataResponse<Long>>
    fun getVideosfromDatabase(): Flow<DataResponse<ArrayList<VideoHolderModel>>>
}
