/*
 * Exposes music records from the local database to the UI. Each fetch method collects a use-case
 * Flow in viewModelScope, copies every DataResponse state into its own LiveData, and logs upstream
 * exceptions instead of rethrowing them. A separate paged Flow reads records ten at a time through
 * MusicDataSource instances built on the injected source's dao. updateAllMusicSelection takes only
 * the first emission of the bulk update and, on a true success, calls getMusicfromdb to reload the
 * list.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.velsania.transfer.s3application.datasource.MusicDataSource
import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.domain.usecase.CountMusicUseCase
import com.velsania.transfer.s3application.di.domain.usecase.GetMusicFromDbUseCase
import com.velsania.transfer.s3application.di.domain.usecase.SizeofMusicUseCase
import com.velsania.transfer.s3application.di.domain.usecase.UpdateMusicUseCaseclass
import com.velsania.transfer.s3application.models.MusicListModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class GetMusicFromDatabaseVM @Inject constructor(
    private val getMusicDatafromdb: GetMusicFromDbUseCase,
    private val countMusicUC: CountMusicUseCase,
    private val sizeofMusicUC: SizeofMusicUseCase,
    private val musicDS: MusicDataSource,
    private val update: UpdateMusicUseCaseclass
) : ViewModel() {

    private val _dataInsertion = MutableLiveData<DataResponse<ArrayList<MusicListModel>>>()

    /**
     * This field is public and mutable, and getMusicfromdb writes each state it receives here.
     */
    var _Insertion = MutableLiveData<DataResponse<ArrayList<MusicListModel>>>()
    val musicFromDb: LiveData<DataResponse<ArrayList<MusicListModel>>> get() = _dataInsertion


    private val _dataCount = MutableLiveData<DataResponse<Int>>()
    val countMusic: LiveData<DataResponse<Int>> get() = _dataCount

    private val _sizeCount = MutableLiveData<DataResponse<Long>>()
    val musicSize: LiveData<DataResponse<Long>> get() = _sizeCount

    private val _update = MutableLiveData<DataResponse<Boolean>>()
    /**
     * Only updateAllMusicSelection writes this, for Error responses and caught exceptions.
     */
    private val _updateAll = MutableLiveData<DataResponse<Boolean>>()
    val updateState: LiveData<DataResponse<Boolean>> get() = _update

    /**
     * Pages load ten rows at a time, including the first load. cachedIn keeps loaded pages in
     * viewModelScope so that collectors share them. The factory lambda builds a new
     * MusicDataSource on every call because Paging needs a fresh source after each invalidation.
     */
    val data: Flow<PagingData<MusicListModel>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            enablePlaceholders = false,
            initialLoadSize = 10
        ),
        pagingSourceFactory = { MusicDataSource(musicDS.dao) }
    ).flow.cachedIn(viewModelScope)

    //get music from database
    fun getMusicfromdb() {
        // Each call starts a new collection, so calling it twice leaves two collectors writing to
        // _Insertion.
        getMusicDatafromdb.invoke()
            .onEach {
                when (it) {
                    is DataResponse.Success -> {
                        // If a Success carries null data, the !! throws inside onEach. The catch
                        // below then logs the exception, and this collection stops.
                        _Insertion.value = DataResponse.Success(it.data!!)
                    }
                    is DataResponse.Error -> {
                        // The upstream error message is dropped, so observers receive an Error
                        // with an empty message.
                        _Insertion.value = DataResponse.Error("")
                    }
                    is DataResponse.Loading -> {
                        _Insertion.value = DataResponse.Loading()
                    }
                }
            }
            .catch {
                Log.d("TAG", it.message ?: "Unknown")
            }
            .launchIn(viewModelScope)
    }

    // update music in database
    fun updatemusicfromdb(uri: String, selected: Boolean) {
        // This two-argument overload updates the single record matched by uri. The bulk update
        // uses the one-argument overload.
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
            }
            .catch {
                Log.d("TAG", it.message ?: "Unknown")
            }
            .launchIn(viewModelScope)
    }

    // count Music
    fun getMusicCount() {
        countMusicUC.invoke()
            .onEach {
                when (it) {
                    is DataResponse.Success -> {
                        // This follows the same mapping as getMusicfromdb, and a null count in a
                        // Success ends collection through the catch.
                        _dataCount.value = DataResponse.Success(it.data!!)
                    }
                    is DataResponse.Error -> {
                        _dataCount.value = DataResponse.Error("")
                    }
                    is DataResponse.Loading -> {
                        _dataCount.value = DataResponse.Loading()
                    }
                }
            }
            .catch {
                Log.d("TAG", it.message ?: "Unknown")
            }
            .launchIn(viewModelScope)
    }

    // count Music size
    fun getMusicSize_2() {
        sizeofMusicUC.invoke()
            .onEach {
                when (it) {
                    is DataResponse.Success -> {
                        // A null size in a Success ends collection the same way.
                        _sizeCount.value = DataResponse.Success(it.data!!)
                    }
                    is DataResponse.Error -> {
                        _sizeCount.value = DataResponse.Error("")
                    }
                    is DataResponse.Loading -> {
                        _sizeCount.value = DataResponse.Loading()
                    }
                }
            }
            .catch {
                Log.d("TAG", it.message ?: "Unknown")
            }
            .launchIn(viewModelScope)
    }

    // update all selection
    fun updateAllMusicSelection(isSelected: Boolean) {
        viewModelScope.launch {
            try {
                // first() suspends until the first emission and then cancels the flow. If the use
                // case emits Loading first, that Loading becomes the response, so the list is not
                // refreshed. An empty flow makes first() throw NoSuchElementException, which the
                // catch below handles.
                val response = update.invoke(isSelected).first()
                when (response) {
                    is DataResponse.Success -> {
                        // A Success whose data is false or null is only logged and triggers no
                        // reload.
                        if (response.data == true) {
                            // Call getMusicfromdb to get updated data
                            getMusicfromdb()
                        } else {
                            Log.d("MYSUCCESS", "Failure in updateAllPhotos")
                        }
                    }
                    is DataResponse.Loading -> {
                        Log.d("MYSUCCESS", "Loading during updateAllPhotos")
                    }
                    is DataResponse.Error -> {
                        // Unlike the other mappings, this keeps the upstream Error object and its
                        // message.
                        _updateAll.value = response
                        Log.d("MYSUCCESS", "Error in updateAllPhotos: ${response.message}")
                    }
                }
            } catch (e: Exception) {
                // This catches exceptions from the use case, from first() and from
                // getMusicfromdb's setup, and records the message in _updateAll.
                _updateAll.value = DataResponse.Error("Failed to update all items: ${e.message}")
                Log.d("MYSUCCESS", "Exception in updateAllPhotosSelection: ${e.message}")
            }
        }
    }
}
