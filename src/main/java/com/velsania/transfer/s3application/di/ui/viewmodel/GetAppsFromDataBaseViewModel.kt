/*
 * Turns the injected use cases' flows of DataResponse into LiveData for the UI, and builds a paged
 * stream of AppsModel rows. Each fetch method collects its use case in viewModelScope, so
 * collection stops when the ViewModel is cleared, and a repeated call starts another collector
 * writing to the same LiveData. updateAllPhotosSelection chains into getImagesfromdb once the bulk
 * update reports true, so the list is read again after every item has changed.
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
import com.velsania.transfer.s3application.datasource.AppsDataSource
import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.domain.usecase.CountAppsUseCAseclass
import com.velsania.transfer.s3application.di.domain.usecase.GetAppsFromDBUsecase
import com.velsania.transfer.s3application.di.domain.usecase.SizeofAppsUseCase
import com.velsania.transfer.s3application.di.domain.usecase.UpdateAppsUseCase
import com.velsania.transfer.s3application.models.AppsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class GetAppsFromDataBaseViewModel @Inject constructor(private val getappsDatafromdb: GetAppsFromDBUsecase,
                                                  private val countappsUC:CountAppsUseCAseclass,
                                                  private val sizeofappsUC:SizeofAppsUseCase,
                                                  private val appsDS: AppsDataSource,
                                                  private val update: UpdateAppsUseCase,


) : ViewModel() {
    private var _dataInsertion = MutableLiveData<DataResponse<ArrayList<AppsModel>>>()
    /**
     * Written by getImagesfromdb, including the reload after a bulk update; unlike the other
     * holders it is public and mutable, so observers read it directly.
     */
    var _Insertion = MutableLiveData<DataResponse<ArrayList<AppsModel>>>()

    val appsFromDb: LiveData<DataResponse<ArrayList<AppsModel>>> = _dataInsertion

    fun getImagesfromdb(){
        // onEach sits upstream of catch, so a failure inside this block is also caught; collection
        // then ends and the LiveData keeps its last value.
        getappsDatafromdb.invoke().onEach { response ->
            when(response){
                is DataResponse.Success ->{
                    // A Success with null data throws here, so it reaches the catch below instead
                    // of being posted.
                    _Insertion.value = DataResponse.Success(response.data!!)
                }
                is DataResponse.Error ->
                    _Insertion.value = DataResponse.Error("")

                is DataResponse.Loading ->
                    _Insertion.value = DataResponse.Loading()
            }
        }.catch {

            // Only logs; observers get no Error state for an exception, unlike for an Error
            // response, whose message is not passed on.
            Log.d("TAG",it.message ?: "Unknown")

        }.launchIn(viewModelScope)
    }


    private var _dataCount = MutableLiveData<DataResponse<Int>>()

    val countApps: LiveData<DataResponse<Int>> = _dataCount

    fun updateAppsfromdb(uri: String, selected:Boolean){
        // Feeds updateState; each emission is posted in order, so observers see Loading before the
        // final state when the use case emits both.
        update.invoke(uri,selected).onEach { response ->
            when(response){
                is DataResponse.Success ->{
                    _update.value = DataResponse.Success(response.data!!)
                }
                is DataResponse.Error ->
                    _update.value = DataResponse.Error("")

                is DataResponse.Loading ->
                    _update.value = DataResponse.Loading()
            }
        }.catch {

            Log.d("TAG",it.message ?: "Unknown")

        }.launchIn(viewModelScope)
    }
    fun getAppsCount(){
        countappsUC.invoke().onEach { response ->
            when(response){
                is DataResponse.Success ->{
                    // Posting from onEach is on the main thread because launchIn uses
                    // viewModelScope, even if the use case shifts its own work with flowOn.
                    _dataCount.value = DataResponse.Success(response.data!!)
                }
                is DataResponse.Error ->
                    _dataCount.value = DataResponse.Error("")

                is DataResponse.Loading ->
                    _dataCount.value = DataResponse.Loading()
            }
        }.catch {

            Log.d("TAG",it.message ?: "Unknown")

        }.launchIn(viewModelScope)
    }

    private var _sizeCount = MutableLiveData<DataResponse<Long>>()

    val appsSize: LiveData<DataResponse<Long>> = _sizeCount
    /**
     * Same pattern as getAppsCount, but the Long result goes to appsSize.
     */
    fun getPhotosize(){
        sizeofappsUC.invoke().onEach { response ->
            when(response){
                is DataResponse.Success ->{
                    _sizeCount.value = DataResponse.Success(response.data!!)
                }
                is DataResponse.Error ->
                    _sizeCount.value = DataResponse.Error("")

                is DataResponse.Loading ->
                    _sizeCount.value = DataResponse.Loading()
            }
        }.catch {

            Log.d("TAG",it.message ?: "Unknown")

        }.launchIn(viewModelScope)
    }
    private var _update = MutableLiveData<DataResponse<Boolean>>()
    val updateState: LiveData<DataResponse<Boolean>> = _update
    /**
     * Receives only failures of updateAllPhotosSelection; a true result triggers a reload instead
     * of being stored here.
     */
    private var _updateAll = MutableLiveData<DataResponse<Boolean>>()



    fun updateAllPhotosSelection( isSelected: Boolean) {
        viewModelScope.launch {
            try {
                // Only the first emission is read: if it is Loading, the method logs and returns
                // without waiting for the real result.
                update.invoke( isSelected).first().let { response ->
                    when (response) {
                        is DataResponse.Success -> {
                            // Example: Success(true) reloads the list into _Insertion;
                            // Success(false) or Success(null) only logs.
                            if (response.data == true) {
                                // All items were successfully updated
                                getImagesfromdb()
                            } else {
                                Log.d("MYSUCCESS", "Failure in updateAllPhotos")
                            }


                        }
                        is DataResponse.Loading -> Log.d("MYSUCCESS", "Loading during updateAllPhotos")
                        is DataResponse.Error -> {
                            _updateAll.value = response
                            Log.d("MYSUCCESS", "Error in updateAllPhotos: ${response.message}")
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from invoke or first ends up here as an Error with its message.
                _updateAll.value = DataResponse.Error("Failed to update all items: ${e.message}")
                Log.d("MYSUCCESS", "Exception in updateAllPhotosSelection: ${e.message}")
            }
        }
    }

    /**
     * initialLoadSize is set to 20 so the first load matches pageSize instead of Paging's larger
     * default; no placeholders means the list grows only as pages arrive.
     */
    val data: Flow<PagingData<AppsModel>> = Pager(PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20)) {
        // The factory runs again on every invalidation, so each generation gets a new
        // AppsDataSource on the same dao; cachedIn keeps loaded pages across new collectors.
        AppsDataSource(appsDS.dao)
    }.flow
        .cachedIn(viewModelScope)
}
