/*
 * Exposes the stored media, document, app and contact tables, plus a table of files picked for
 * sending, as cold flows backed by one DAO per category. Each method wraps one or two DAO calls in
 * a flow. Most of them emit DataResponse.Loading first, then DataResponse.Success carrying a
 * copied list, a count, the model it was given, or true. No work happens until a collector starts,
 * and every new collection runs the DAO calls again. Single-item updates read the shared static
 * HomeClassActivity.sharingType at collection time to choose between two DAO update variants.
 * refreshData starts a detached background job and reports success without waiting for it to
 * finish.
 */
package com.velsania.transfer.s3application.di.data

import android.util.Log
import com.velsania.transfer.s3application.activties.SplashActivity
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity
import com.velsania.transfer.s3application.di.DbUtils
import com.velsania.transfer.s3application.di.data.data_source.cache.DbDatasource
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.AppsDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ContactDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ImagesDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.SelectedFilesDao
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.VideosDao
import com.velsania.transfer.s3application.di.data.data_source.cache.media.MediaStoreDS
import com.velsania.transfer.s3application.di.data.data_source.cache.prefrences.SharedPrefManager
import com.velsania.transfer.s3application.di.domain.FilesRepository
import com.velsania.transfer.s3application.models.AppsModel
import com.velsania.transfer.s3application.models.ContactModel
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.models.FilesModel
import com.velsania.transfer.s3application.models.MusicListModel
import com.velsania.transfer.s3application.models.PhotosInfoModel
import com.velsania.transfer.s3application.models.VideoHolderModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * All dependencies arrive through the injected constructor. The repository keeps no mutable state
 * of its own, so the same instance can serve any number of concurrent collectors. No flow here
 * catches exceptions, so a DAO failure reaches the collector as an exception rather than as a
 * DataResponse value.
 */
class FilesRepositoryImpl @Inject constructor(
    val imagesDao: ImagesDao,
    val musicDao: MusicDao,
    val videosDao: VideosDao,
    val docsDao: DocumentsDao,
    val appsDao: AppsDao,
    val contactDao: ContactDao,
    private val selectedFilesDao: SelectedFilesDao,
    val pref: SharedPrefManager,
    private val dataSource: DbDatasource,
    val dataSourceMedia: MediaStoreDS


) : FilesRepository {
    /**
     * The DAO result is copied into a fresh ArrayList so the caller receives the mutable ArrayList
     * type the interface promises. An empty table yields Success holding an empty list, not an
     * error.
     */
    override fun getAllSelectedFiles(): Flow<DataResponse<ArrayList<FileDetailsModelExt>>> {
        return flow {
            emit(DataResponse.Loading())
            val data = ArrayList<FileDetailsModelExt>()
            data.addAll(selectedFilesDao.getAll())
            emit(DataResponse.Success(data))
        }.flowOn(Dispatchers.IO)


    }

    /**
     * Clears the flag on every category by passing false to each updateall. This method has no
     * flowOn, unlike its neighbours, so the DAO calls run on whatever dispatcher the collector
     * uses.
     */
    override suspend fun updateallb(): Flow<DataResponse<Boolean>> {
        return flow {
            emit(DataResponse.Loading())

            musicDao.updateall(false)
            docsDao.updateall(false)
            videosDao.updateall(false)
            imagesDao.updateall(false)
            appsDao.updateall(false)
            // The contacts table is skipped unless SplashActivity.contactsGranted is true when the
            // flow runs. Without that permission, contact rows keep whatever flag they already
            // had.
            if (SplashActivity.contactsGranted) {
                contactDao.updateall(false)
            }

            emit(DataResponse.Success(true))
        }
    }

    /**
     * Success(true) here means the refresh was started, not that it finished. Callers that read
     * the tables right after may still see old rows.
     */
    override suspend fun refreshData(): Flow<DataResponse<Boolean>> {
        return flow {
            emit(DataResponse.Loading())

            // Both checks are evaluated but their results are not used; the refresh always runs
            dataSource.getImages()!!.list.isEmpty()
            DbUtils.isTimeInThreshold(pref.getFetchTime())
            // A fresh SupervisorJob makes the launched refresh independent of the collecting
            // coroutine. Cancelling the collector, or the flow completing, does not cancel the
            // background work.
            val job = SupervisorJob()
            // This object is added to the scope context as its exception handler. Uncaught
            // failures from the launched block go there instead of propagating into the flow.
            val handler = FilesRepositoryImplRefreshDataExceptionHandlerClosure(
                CoroutineExceptionHandler.Key
            )
            // The scope is built on Dispatchers.IO and is not stored anywhere. Nothing can cancel
            // it later, and each call to refreshData creates another one.
            val scope = CoroutineScope(Dispatchers.IO + job + handler)
            // launch returns right away. The refresh body receives this repository and runs
            // concurrently with the Success emission that follows.
            scope.launch(block = FilesRepositoryImplRefreshDataClosure(this@FilesRepositoryImpl))
            emit(DataResponse.Success(true))
        }.flowOn(Dispatchers.IO)

    }

    /**
     * Follows the same Loading, copy, Success pattern as the other getters. Each collection
     * re-queries the apps table from scratch.
     */
    override fun getAppsfromDatabase(): Flow<DataResponse<ArrayList<AppsModel>>> {
        return flow {
            emit(DataResponse.Loading())
            val data = ArrayList<AppsModel>()

            data.addAll(appsDao.getAll())
            emit(DataResponse.Success(data))
        }.flowOn(Dispatchers.IO)
    }

    override fun getImagesfromDatabase(): Flow<DataResponse<ArrayList<PhotosInfoModel>>> {
        return flow {
            emit(DataResponse.Loading())

            val photosInfoModels = ArrayList<PhotosInfoModel>()
            photosInfoModels.addAll(imagesDao.getAll())

            emit(DataResponse.Success(photosInfoModels))
        }.flowOn(Dispatchers.IO)
    }

    override fun getVideosfromDatabase(): Flow<DataResponse<ArrayList<VideoHolderModel>>> {
        return flow {
            emit(DataResponse.Loading())
            val data = ArrayList<VideoHolderModel>()
            data.addAll(videosDao.getAll())

            emit(DataResponse.Success(data))
        }.flowOn(Dispatchers.IO)
    }

    override fun getContactsfromDatabase(): Flow<DataResponse<ArrayList<ContactModel>>> {
        return flow {
            emit(DataResponse.Loading())
            val data = ArrayList<ContactModel>()
            data.addAll(contactDao.getAll())

            emit(DataResponse.Success(data))
        }.flowOn(Dispatchers.IO)
    }

    override fun getDocumentsfromDatabase(): Flow<DataResponse<ArrayList<FilesModel>>> {
        return flow {
            emit(DataResponse.Loading())
            val data = ArrayList<FilesModel>()

            data.addAll(docsDao.getAll())
            emit(DataResponse.Success(data))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike the other getters, this emits no Loading value, so a collector sees exactly one
     * Success. take(1) then completes the flow after that value. The type string is passed
     * straight to the DAO to filter documents.
     */
    override fun getTypeDocumentsfromDatabase(type: String): Flow<DataResponse<ArrayList<FilesModel>>> {
        return flow {

            val data = ArrayList<FilesModel>()

            data.addAll(docsDao.getAllFiles(type))
            emit(DataResponse.Success(data))
        }.take(1).flowOn(Dispatchers.IO)
    }

    override fun getMusicfromDatabase(): Flow<DataResponse<ArrayList<MusicListModel>>> {
        return flow {
            emit(DataResponse.Loading())
            val data = ArrayList<MusicListModel>()

            data.addAll(
                musicDao.getAll()
            )
            emit(DataResponse.Success(data))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Both branches receive the same uri and flag. Which DAO method runs depends on the
     * sharingType value at collection time, not at call time, so a change made between calling and
     * collecting takes effect.
     */
    override fun updateImageinDb(
        uri: String,
        selected: Boolean
    ): Flow<DataResponse<Boolean>> {
        return flow {
            emit(DataResponse.Loading())
            if (HomeClassActivity.sharingType == 0) {
                imagesDao.update2(uri, selected)
            } else {
                imagesDao.update(uri, selected)
            }
            emit(DataResponse.Success(true))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The list variants skip Loading and emit only Success(true) once the DAO call returns. An
     * empty list still reaches the DAO unchanged.
     */
    override fun updateImageListinDb(
        list: List<String>,
        selected: Boolean
    ): Flow<DataResponse<Boolean>> {
        return flow {
            imagesDao.updateAll(list, selected)
            emit(DataResponse.Success(true))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Applies the flag to the whole images table. take(1) stops collection after the single
     * Success value.
     */
    override fun updateImagesinDb(selected: Boolean): Flow<DataResponse<Boolean>> {
        return flow {
            imagesDao.updateAll(selected)
            emit(DataResponse.Success(true))
        }.take(1).flowOn(Dispatchers.IO)
    }

    /**
     * Same sharingType switch as the image update, routed to updatedata2 or updatedata on the
     * videos DAO.
     */
    override fun updateVideosinDb(uri: String, selected: Boolean): Flow<DataResponse<Boolean>> {
        return flow {
            emit(DataResponse.Loading())
            if (HomeClassActivity.sharingType == 0) {
                videosDao.updatedata2(uri, selected)
            } else {
                videosDao.updatedata(uri, selected)
            }
            emit(DataResponse.Success(true))
        }.flowOn(Dispatchers.IO)
    }

    override fun updateVideosListinDb(
        uri: List<String>,
        selected: Boolean
    ): Flow<DataResponse<Boolean>> {
        return flow {
            videosDao.updateAll(uri, selected)
            emit(DataResponse.Success(true))
        }.flowOn(Dispatchers.IO)
    }


    override fun updateVideosinDb(selected: Boolean): Flow<DataResponse<Boolean>> {
        return flow {
            videosDao.updateAll(selected)
            emit(DataResponse.Success(true))
        }.take(1).flowOn(Dispatchers.IO)
    }

    /**
     * Same sharingType switch as the image update, routed to update2 or update on the music DAO.
     */
    override fun updateMusicinDb(uri: String, selected: Boolean): Flow<DataResponse<Boolean>> {
        return flow {
            emit(DataResponse.Loading())
            if (HomeClassActivity.sharingType == 0) {
                musicDao.update2(uri, selected)
            } else {
                musicDao.update(uri, selected)
            }
            emit(DataResponse.Success(true))
        }.flowOn(Dispatchers.IO)
    }

    override fun updateMusicListinDb(
        uri: List<String>,
        selected: Boolean
    ): Flow<DataResponse<Boolean>> {
        return flow {
            musicDao.updateAll(uri!!, selected)
            emit(DataResponse.Success(true))
        }.flowOn(Dispatchers.IO)
    }

    override fun updateAllMusicinDb(selected: Boolean): Flow<DataResponse<Boolean>> {
        return flow {
            musicDao.updateAll(selected)
            emit(DataResponse.Success(true))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same sharingType switch for documents, calling update2 or update on the documents DAO.
     */
    override fun updateFilesinDb(uri: String, selected: Boolean): Flow<DataResponse<Boolean>> {
        return flow {
            emit(DataResponse.Loading())
            if (HomeClassActivity.sharingType == 0) {
                docsDao.update2(uri, selected)
            } else {
                docsDao.update(uri, selected)
            }
            emit(DataResponse.Success(true))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The parameters arrive as (selected, type), but the DAO takes them as (type, selected). Keep
     * that order if either signature changes.
     */
    override fun updateFilesinDb(selected: Boolean, type: String): Flow<DataResponse<Boolean>> {
        return flow {
            docsDao.updateAll(type, selected)
            emit(DataResponse.Success(true))
        }.take(1).flowOn(Dispatchers.IO)
    }

    override fun updateDocsListinDb(
        list: List<String>,
        selected: Boolean
    ): Flow<DataResponse<Boolean>> {
        return flow {
            docsDao.updateAll(list, selected)
            emit(DataResponse.Success(true))
        }.take(1).flowOn(Dispatchers.IO)
    }

    /**
     * Uses updateAll2 rather than the type-filtered updateAll, so it receives no document type at
     * all.
     */
    override fun updateAllFilesinDb(selected: Boolean): Flow<DataResponse<Boolean>> {
        return flow {
            docsDao.updateAll2(selected)
            emit(DataResponse.Success(true))
        }.take(1).flowOn(Dispatchers.IO)
    }

    /**
     * Apps and contacts have a single update path and do not consult sharingType.
     */
    override fun updateappsinDb(uri: String, selected: Boolean): Flow<DataResponse<Boolean>> {
        return flow {
            emit(DataResponse.Loading())
            appsDao.update(uri, selected)
            emit(DataResponse.Success(true))
        }.flowOn(Dispatchers.IO)
    }

    override fun updateAllappsinDb(selected: Boolean): Flow<DataResponse<Boolean>> {
        return flow {
            appsDao.updateall(selected)
            emit(DataResponse.Success(true))
        }.flowOn(Dispatchers.IO)
    }

    override fun updateAppListinDb(list: List<String>, selected: Boolean): Flow<DataResponse<Boolean>> {
        return flow {
            appsDao.updateAll(list, selected)
            emit(DataResponse.Success(true))
        }.flowOn(Dispatchers.IO)
    }

    override fun updatecontactsinDb(
        uri: String,
        selected: Boolean
    ): Flow<DataResponse<Boolean>> {
        return flow {
            emit(DataResponse.Loading())
            contactDao.update(uri, selected)
            emit(DataResponse.Success(true))
        }.flowOn(Dispatchers.IO)
    }

    override fun updateAllcontactsinDb(selected: Boolean): Flow<DataResponse<Boolean>> {
        return flow {
            contactDao.updateAll(selected)
            emit(DataResponse.Success(true))
        }.flowOn(Dispatchers.IO)
    }

    override fun updateContactsListinDb(
        list: List<String>,
        selected: Boolean
    ): Flow<DataResponse<Boolean>> {
        return flow {
            contactDao.updateAll(list!!, selected)
            emit(DataResponse.Success(true))
        }.flowOn(Dispatchers.IO)
    }

    /*selected files Database*/
    override fun insertSelectedData(
        filesModel: FileDetailsModelExt
    ): Flow<DataResponse<FileDetailsModelExt>> {
        return flow {
            emit(DataResponse.Loading())
            selectedFilesDao.insert(filesModel)
            emit(DataResponse.Success(filesModel))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits back the list that was passed in. take(1) ends the flow after that single Success.
     */
    override fun insertAllSelectData(files: ArrayList<FileDetailsModelExt>): Flow<DataResponse<ArrayList<FileDetailsModelExt>>> {
        return flow {

            selectedFilesDao.insertAll(files)
            emit(DataResponse.Success(files))
        }.take(1).flowOn(Dispatchers.IO)
    }

    /**
     * Asks the selected-files DAO for a page of size 20 at the given offset. The Success value is
     * the filesModel argument, not the page.
     */
    override fun insertAllSelectedData(
        filesModel: FileDetailsModelExt,
        offset: Int
    ): Flow<DataResponse<FileDetailsModelExt>> {
        return flow {
            emit(DataResponse.Loading())

            selectedFilesDao.getPagedList(20, offset)
            emit(DataResponse.Success(filesModel))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The page size is the literal 20, and offset is forwarded unchanged. The returned rows are
     * copied into a new ArrayList.
     */
    override fun getImagesByLimit(offset: Int): Flow<DataResponse<ArrayList<PhotosInfoModel>>> {
        return flow {
            emit(DataResponse.Loading())
            val data = ArrayList<PhotosInfoModel>()
            data.addAll(imagesDao.getPagedList(20, offset))

            emit(DataResponse.Success(data))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * As in the other model-returning paged methods, the DAO receives (20, offset) and the Success
     * value is the model the caller passed in.
     */
    override fun getVideosByLimit(
        filesModel: VideoHolderModel,
        offset: Int
    ): Flow<DataResponse<VideoHolderModel>> {
        return flow {
            emit(DataResponse.Loading())

            videosDao.getPagedList(20, offset)

            emit(DataResponse.Success(filesModel))
        }.flowOn(Dispatchers.IO)
    }

    override fun getMusicByLimit(
        filesModel: MusicListModel,
        offset: Int
    ): Flow<DataResponse<MusicListModel>> {
        return flow {
            emit(DataResponse.Loading())
            musicDao.getPagedList(20, offset)

            emit(DataResponse.Success(filesModel))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits the deleted model back on Success, mirroring insertSelectedData.
     */
    override fun deleteSelectedData(filesModel: FileDetailsModelExt): Flow<DataResponse<FileDetailsModelExt>> {
        return flow {
            emit(DataResponse.Loading())
            selectedFilesDao.delete(filesModel)
            emit(DataResponse.Success(filesModel))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Deletes only the given rows and emits that list back. The no-argument overload below clears
     * the whole selected-files table.
     */
    override fun deleteAllSelectedData(files: ArrayList<FileDetailsModelExt>): Flow<DataResponse<ArrayList<FileDetailsModelExt>>> {
        return flow {
            selectedFilesDao.deleteAll(files)
            emit(DataResponse.Success(files))
        }.take(1).flowOn(Dispatchers.IO)
    }

    override fun deleteAllSelectedData(): Flow<DataResponse<Boolean>> {
        return flow {
            emit(DataResponse.Loading())
            selectedFilesDao.deleteAll()
            emit(DataResponse.Success(true))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits no Loading value, only a single Success with the DAO's Long count.
     */
    override fun countSelectedData(): Flow<DataResponse<Long>> {
        return flow {
            val count = selectedFilesDao.countSize()
            emit(DataResponse.Success(count))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The stack trace is printed for every exception. The log line is skipped for
     * CancellationException, which is the type coroutine cancellation uses on the JVM, and a null
     * message is logged as "Unknown".
     */
    private fun handleException(error: Exception) {
        error.printStackTrace()
        if (error !is CancellationException) {
            Log.d("Database_Tasks", "Exception!  in ${error.message ?: "Unknown"}")
        }
    }

    /**
     * The count methods emit Loading and then an Int count taken from the DAO. An empty table
     * gives Success(0).
     */
    override fun countPhotos(): Flow<DataResponse<Int>> {
        return flow {
            emit(DataResponse.Loading())

            val sizeInInt = imagesDao.countItems()
            emit(DataResponse.Success(sizeInInt))
        }.flowOn(Dispatchers.IO)
    }

    override fun countVideos(): Flow<DataResponse<Int>> {
        return flow {
            emit(DataResponse.Loading())
            val sizeInInt = videosDao.countItems()

            emit(DataResponse.Success(sizeInInt))
        }.flowOn(Dispatchers.IO)
    }

    override fun countMusic(): Flow<DataResponse<Int>> {
        return flow {
            emit(DataResponse.Loading())
            val sizeInInt = musicDao.countItems()

            emit(DataResponse.Success(sizeInInt))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Both the count and the size for documents are filtered by the same type string the DAO
     * receives.
     */
    override fun countDocs(type: String): Flow<DataResponse<Int>> {
        return flow {
            emit(DataResponse.Loading())
            val sizeInInt = docsDao.countItems(type)

            emit(DataResponse.Success(sizeInInt))
        }.flowOn(Dispatchers.IO)
    }

    override fun countApps(): Flow<DataResponse<Int>> {
        return flow {
            emit(DataResponse.Loading())
            val sizeInInt = appsDao.countItems()

            emit(DataResponse.Success(sizeInInt))
        }.flowOn(Dispatchers.IO)
    }

    override fun countcontacts(): Flow<DataResponse<Int>> {
        return flow {
            emit(DataResponse.Loading())
            val sizeInInt = contactDao.countItems()

            emit(DataResponse.Success(sizeInInt))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The size methods return the DAO's countSize result as a Long. A count could fit in Int, but
     * summed sizes may exceed the Int range.
     */
    override fun sizeofApps(): Flow<DataResponse<Long>> {
        return flow {
            emit(DataResponse.Loading())
            val sizeInInt = appsDao.countSize()
            emit(DataResponse.Success(sizeInInt))
        }.flowOn(Dispatchers.IO)
    }

    override fun sizeOfPhotos(): Flow<DataResponse<Long>> {
        return flow {
            emit(DataResponse.Loading())
            val sizeInInt = imagesDao.countSize()
            emit(DataResponse.Success(sizeInInt))
        }.flowOn(Dispatchers.IO)
    }

    override fun sizeOfVideos(): Flow<DataResponse<Long>> {
        return flow {
            emit(DataResponse.Loading())
            val sizeInInt = videosDao.countSize()
            emit(DataResponse.Success(sizeInInt))
        }.flowOn(Dispatchers.IO)
    }

    override fun sizeOfMusic(): Flow<DataResponse<Long>> {
        return flow {
            emit(DataResponse.Loading())
            val sizeInInt = musicDao.countSize()
            emit(DataResponse.Success(sizeInInt))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same Loading-then-Success shape as the other size queries, filtered to one document type.
     */
    override fun sizeOfDocs(type: String): Flow<DataResponse<Long>> {
        return flow {
            emit(DataResponse.Loading())
            val sizeInInt = docsDao.countSize(type)

            emit(DataResponse.Success(sizeInInt))
        }.flowOn(Dispatchers.IO)
    }
}
