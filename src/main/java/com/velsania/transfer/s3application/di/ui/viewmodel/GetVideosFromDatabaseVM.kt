/*
 * Holds the video-library screen state and turns use-case flows into LiveData wrapped in
 * DataResponse. Each loader method collects one use-case flow in viewModelScope and copies every
 * Success, Error or Loading value into its own MutableLiveData. Error values reach observers with
 * an empty message. updateAllVideosSelection reads one result from the update use case and, on a
 * true Success, calls getVideosfromdb to refresh the list. A separate Pager exposes the same table
 * page by page through VideoDataSource.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.velsania.transfer.s3application.datasource.VideoDataSource
import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.domain.usecase.CountVideosUseCase
import com.velsania.transfer.s3application.di.domain.usecase.GetVideosFromDbUseCase
import com.velsania.transfer.s3application.di.domain.usecase.SizeofVideosUseCase
import com.velsania.transfer.s3application.di.domain.usecase.UpdateVideosUseCase
import com.velsania.transfer.s3application.models.VideoHolderModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class GetVideosFromDatabaseVM @Inject constructor(
    private val getVideosDatafromdb: GetVideosFromDbUseCase,
    private val countVideosUC: CountVideosUseCase,
    private val sizeofVideosUC: SizeofVideosUseCase,
    private val videoDS: VideoDataSource,
    private val update: UpdateVideosUseCase,
    private val updateAllVideos: UpdateVideosUseCase,


    ) : ViewModel() {

    private var _dataInsertion = MutableLiveData<DataResponse<ArrayList<VideoHolderModel>>>()
    /**
     * Filled only by getVideosfromdb, and by updateAllVideosSelection through it. It is public and
     * mutable, so outside code can write to it too.
     */
    var _Insertion = MutableLiveData<DataResponse<ArrayList<VideoHolderModel>>>()
    /**
     * Read-only view of _dataInsertion, which only getSearhVedios fills, not of _Insertion.
     */
    val videosFromDb: LiveData<DataResponse<ArrayList<VideoHolderModel>>> = _dataInsertion

    private var _dataCount = MutableLiveData<DataResponse<Int>>()
    val countVideos: LiveData<DataResponse<Int>> = _dataCount

    private var _sizeCount = MutableLiveData<DataResponse<Long>>()
    val videosSize: LiveData<DataResponse<Long>> = _sizeCount

    private var _update = MutableLiveData<DataResponse<Boolean>>()

    private var _updateAll = MutableLiveData<DataResponse<Boolean>>()


    /**
     * Exposes only the per-item update result. _updateAll receives the bulk-update errors but has
     * no public LiveData here.
     */
    val updateState: LiveData<DataResponse<Boolean>> = _update



    /**
     * launchIn(viewModelScope) collects on the main dispatcher, which is what lets the handlers
     * set .value directly. Each call starts a new collector, so repeated calls leave several
     * running until the ViewModel is cleared.
     */
    fun getVideosfromdb() {
        getVideosDatafromdb.invoke()
            .onEach {
                when (it) {
                    is DataResponse.Success -> {
                        // If a Success carries null data, !! throws inside onEach. The catch below
                        // sees that exception and posts an Error with the exception's message, so
                        // observers get an error rather than a crash.
                        _Insertion.value = DataResponse.Success(it.data!!)
                    }
                    is DataResponse.Error -> {
                        _Insertion.value = DataResponse.Error("")
                    }
                    is DataResponse.Loading -> {
                        _Insertion.value = DataResponse.Loading()
                    }
                }

            }.catch() { e ->
                _Insertion.value = DataResponse.Error(e.message ?: "Unknown")
                Log.d("TAG", "This Error ->>> $e")
            }
            .launchIn(viewModelScope)

    }

    /**
     * Uses the same use case as getVideosfromdb but publishes to videosFromDb. Upstream exceptions
     * are only logged, so the LiveData keeps its last value.
     */
    fun getSearhVedios() {
        getVideosDatafromdb.invoke()
            .onEach {
                when (it) {
                    is DataResponse.Success -> {
                        _dataInsertion.value = DataResponse.Success(it.data!!)
                    }
                    is DataResponse.Error -> {
                        _dataInsertion.value = DataResponse.Error("")
                    }
                    is DataResponse.Loading -> {
                        _dataInsertion.value = DataResponse.Loading()
                    }
                }

            }.catch() { e ->
                Log.d("TAG", e.message ?: "Unknown")
            }
            .launchIn(viewModelScope)
    }


    /**
     * Exceptions from the flow or from a null Success end collection silently, and _update keeps
     * whatever it last held.
     */
    fun updateVideofromdb(uri: String, selected: Boolean) {
        update.invoke(uri, selected)
            .onEach {
                when (it) {
                    is DataResponse.Success -> {
                        _update.value = DataResponse.Success(it.data!!)
                    }
                    is DataResponse.Error -> {
                        _update.value = DataResponse.Error("")
                    }
                    is DataResponse.Loading -> {
                        _update.value = DataResponse.Loading()
                    }
                }

            }.catch() { e ->

            }
            .launchIn(viewModelScope)

    }



    /**
     * Calls the same update use case with only the flag. For example, false with a first emission
     * of Success(true) triggers getVideosfromdb, while Success(false) is only logged.
     */
    fun updateAllVideosSelection(isSelected: Boolean) {
        viewModelScope.launch {
            try {
                // first() takes a single emission and then cancels the flow. If that first value
                // is Loading, the method logs and does nothing more.
                when (val response = update.invoke(isSelected).first()) {
                    is DataResponse.Success -> {
                        // If the database update was successful, fetch the updated data
                        if (response.data == true) {
                            getVideosfromdb()
                        } else {
                            // If the database update was not successful
                            Log.d("MYSUCCESS", "Failure in updateAllPhotos")
                        }
                    }
                    is DataResponse.Loading -> {
                        // Optionally handle loading state
                        Log.d("MYSUCCESS", "Loading during updateAllPhotos")
                    }
                    is DataResponse.Error -> {
                        // Handle or log the error
                        _updateAll.value = response
                        Log.d("MYSUCCESS", "Error in updateAllPhotos: ${response.message}")
                    }
                }
            } catch (e: Exception) {
                // Handle or log the exception
                _updateAll.value = DataResponse.Error("Failed to update all items: ${e.message}")
                Log.d("MYSUCCESS", "Exception in updateAllPhotosSelection: ${e.message}")
            }
        }
    }

    /**
     * Pages of 250 rows, with no placeholders for rows that are not yet loaded. cachedIn shares
     * the loaded pages among collectors for the ViewModel's lifetime.
     */
    val data = Pager(
        PagingConfig(pageSize = 250, enablePlaceholders = false)
    ) {
        // The factory must return a fresh source on each call, because Paging asks for a new one
        // after every invalidation.
        VideoDataSource(videoDS.dao)
    }.flow.cachedIn(viewModelScope)

    /**
     * Same pattern as updateVideofromdb: failures in the flow leave _dataCount unchanged.
     */
    fun getVideoCount() {
        countVideosUC.invoke()
            .onEach {
                when (it) {
                    is DataResponse.Success -> {
                        _dataCount.value = DataResponse.Success(it.data!!)
                    }
                    is DataResponse.Error -> {
                        _dataCount.value = DataResponse.Error("")
                    }
                    is DataResponse.Loading -> {
                        _dataCount.value = DataResponse.Loading()
                    }
                }

            }.catch() { e ->
            }
            .launchIn(viewModelScope)
    }

    /**
     * The size arrives as a Long, and thrown errors are dropped without touching _sizeCount.
     */
    fun getVideoSize() {
        sizeofVideosUC.invoke()
            .onEach {
                when (it) {
                    is DataResponse.Success -> {
                        _sizeCount.value = DataResponse.Success(it.data!!)
                    }
                    is DataResponse.Error -> {
                        _sizeCount.value = DataResponse.Error("")
                    }
                    is DataResponse.Loading -> {
                        _sizeCount.value = DataResponse.Loading()
                    }
                }

            }.catch() { e ->

            }
            .launchIn(viewModelScope)
    }

}
