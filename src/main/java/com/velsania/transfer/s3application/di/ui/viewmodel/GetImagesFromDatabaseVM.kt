/*
 * Turns the stored-photo use cases into UI state: a paged photo stream, plus LiveData for the
 * photo list, count, total size and selection updates. Each fetch method collects its use case's
 * flow in viewModelScope and copies every Success, Error or Loading emission into a new
 * DataResponse on its own MutableLiveData. Observers therefore see a loading state and then a
 * result. Each call starts another collection, so repeated calls run side by side and write to the
 * same LiveData. updateAllPhotosSelection reads one emission and reloads the list through
 * getImagesfromdb only when the update reports true.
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

import com.velsania.transfer.s3application.datasource.PhotosDataSource
import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.domain.usecase.CountImagesUseCase
import com.velsania.transfer.s3application.di.domain.usecase.GetImagesFromDbUseCase
import com.velsania.transfer.s3application.di.domain.usecase.SizeofPhotosUseCase
import com.velsania.transfer.s3application.di.domain.usecase.UpdatePhotoUseCase
import com.velsania.transfer.s3application.models.PhotosInfoModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class GetImagesFromDatabaseVM @Inject constructor(
    private val getImagesDatafromdb: GetImagesFromDbUseCase,
    private val countPhotosUC: CountImagesUseCase,
    private val sizeofPhotosUC: SizeofPhotosUseCase,
    private val imageDS: PhotosDataSource,
    private val update: UpdatePhotoUseCase
) : ViewModel() {
    /**
     * Backs imagesFromDb, but no method in this class assigns it.
     */
    var _dataInsertion = MutableLiveData<DataResponse<ArrayList<PhotosInfoModel>>>()
    /**
     * Receives the results of getImagesfromdb and is public and mutable.
     */
    var _Insertion = MutableLiveData<DataResponse<ArrayList<PhotosInfoModel>>>()

    val imagesFromDb: LiveData<DataResponse<ArrayList<PhotosInfoModel>>> = _dataInsertion

    private var _dataCount = MutableLiveData<DataResponse<Int>>()
    val countPhotos: LiveData<DataResponse<Int>> = _dataCount

    private var _sizeCount = MutableLiveData<DataResponse<Long>>()
    val photosSize: LiveData<DataResponse<Long>> = _sizeCount

    var _update = MutableLiveData<DataResponse<Boolean>>()
    private var _updateAll = MutableLiveData<DataResponse<Boolean>>()
    val updateState: LiveData<DataResponse<Boolean>> = _update

    /**
     * The first load and each later page hold 20 items. With placeholders off, the list size
     * counts only the items loaded so far. cachedIn keeps loaded pages for as long as
     * viewModelScope lives.
     */
    val data: Flow<PagingData<PhotosInfoModel>> = Pager(
        // Configure how data is loaded by passing additional properties to
        // PagingConfig, such as prefetchDistance.
        PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20)
    ) {
        // Runs once for each new PagingSource, for example after an invalidation, so it must
        // return a fresh instance every time.
        PhotosDataSource(imageDS.dao)
    }.flow.cachedIn(viewModelScope)

    fun getImagesfromdb() {
        // launchIn ties the collection to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        getImagesDatafromdb.invoke().onEach {
            when (it) {
                is DataResponse.Success -> {
                    // If a Success carries null, the !! throws inside onEach, which is upstream of
                    // catch, so the exception becomes an Error below.
                    _Insertion.value = DataResponse.Success(it.data!!)
                }

                is DataResponse.Error -> {
                    // The use case's error message is dropped, and observers get an empty string.
                    _Insertion.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _Insertion.value = DataResponse.Loading()
                }
            }
        }.catch {
            Log.d("TAG", "${it.message ?: "Unknown"}")
            // After catch runs, the flow completes and no further states arrive.
            _Insertion.value = DataResponse.Error(it.message ?: "")
        }.launchIn(viewModelScope)
    }

    /**
     * Updates one photo's selection by uri and publishes the outcome through updateState.
     */
    fun updatePhotofromdb(uri: String, selected: Boolean) {
        update.invoke(uri, selected).onEach {
            when (it) {
                is DataResponse.Success -> {
                    Log.d("My Sir", "Enter")
                    // These branches only log and do not change what is published.
                    if (it.data!!) {
                        Log.d("My Sir", "true")

                    } else {
                        Log.d("My Sir", "false")
                    }
                    _update.value = DataResponse.Success(it.data!!)
                }

                is DataResponse.Error -> {
                    _update.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _update.value = DataResponse.Loading()
                }
            }
        }.catch {
            // Here a failure is only logged, so updateState keeps its last value.
            Log.d("My Sir", "${it.message}")

        }.launchIn(viewModelScope)
    }

    /**
     * Uses the single-argument invoke to change every photo and writes to _updateAll, which no
     * public property exposes.
     */
    fun updatePhotosfromdb(selected: Boolean) {
        update.invoke(selected).onEach {
            when (it) {
                is DataResponse.Success -> {
                    _updateAll.value = DataResponse.Success(it.data!!)
                }

                is DataResponse.Error -> {
                    _updateAll.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _updateAll.value = DataResponse.Loading()
                }
            }
        }.catch {
            Log.d("My Sir", "${it.message}")

        }.launchIn(viewModelScope)
    }

    fun getPhotosCount() {
        countPhotosUC.invoke().onEach {
            when (it) {
                is DataResponse.Success -> {
                    // If a Success carries null, the !! throws and catch only logs it, so
                    // countPhotos stays unchanged.
                    _dataCount.value = DataResponse.Success(it.data!!)
                }

                is DataResponse.Error -> {
                    _dataCount.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _dataCount.value = DataResponse.Loading()
                }
            }
        }.catch {
            Log.d("TAG", "${it.message}")
        }.launchIn(viewModelScope)
    }

    fun getPhotosize() {
        sizeofPhotosUC.invoke().onEach {
            when (it) {
                is DataResponse.Success -> {
                    // The total arrives as a Long, whereas the count is an Int.
                    _sizeCount.value = DataResponse.Success(it.data!!)
                }

                is DataResponse.Error -> {
                    _sizeCount.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _sizeCount.value = DataResponse.Loading()
                }
            }
        }.catch {
            Log.d("TAG", "${it.message}")
        }.launchIn(viewModelScope)
    }

    fun updateAllPhotosSelection(isSelected: Boolean) {
        viewModelScope.launch {
            try {


                // first() suspends until one emission arrives and then cancels the flow. If that
                // emission is Loading, it falls into the empty branch and nothing is reloaded. If
                // the flow ends without emitting, the resulting exception is handled below.
                val response = update.invoke(isSelected).first()
                when (response) {
                    is DataResponse.Success -> {
                        // The comparison with true also covers null data without throwing.
                        if (response.data == true) {
                            getImagesfromdb()
                        }
                    }

                    is DataResponse.Loading -> {

                    }

                    is DataResponse.Error -> {
                        _updateAll.value = response
                    }

                }
            } catch (e: Exception) {
                // Unlike the Error branches in the other methods, this one keeps the exception
                // message.
                _updateAll.value = DataResponse.Error("Failed to update all items: ${e.message}")
            }
        }
    }
}
