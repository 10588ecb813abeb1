/*
 * Presents a user's selected-file list to the UI by running selection use cases and turning each
 * emitted DataResponse into LiveData state. Every public method starts its own flow collection in
 * viewModelScope. Each onEach runs in the collector's context on the main thread, so assigning
 * value directly is allowed. The methods share _dataInsertion, which getData exposes. Each
 * emission overwrites whatever an earlier or concurrent call posted. After
 * updateAllSelectedDataState, countSize refreshes countItemsSize.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.domain.usecase.DeleteAllSelectedData
import com.velsania.transfer.s3application.di.domain.usecase.DeleteSelectionUseCase
import com.velsania.transfer.s3application.di.domain.usecase.GetCountUseCase
import com.velsania.transfer.s3application.di.domain.usecase.GetSelectedDataUseCase
import com.velsania.transfer.s3application.di.domain.usecase.InsertSelectedDataInListUseCase
import com.velsania.transfer.s3application.di.domain.usecase.SelectedDataUseCase
import com.velsania.transfer.s3application.models.FileDetailsModelExt

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Receives its six use cases through constructor injection, and each method calls exactly one of
 * them. Repeated calls are not cancelled, so two collections can interleave on the same LiveData.
 */
class SelectedDataVM @Inject constructor(
    private val insertSelectedData: SelectedDataUseCase,
    private val deleteSelectedData: DeleteSelectionUseCase,
    private val deleteAllData: DeleteAllSelectedData,
    private val getSelectedData: GetSelectedDataUseCase,
    private val insertAll: InsertSelectedDataInListUseCase,
    private val count: GetCountUseCase
) : ViewModel() {


    /**
     * Backs getData, so any list here is what observers render, whether it came from
     * getSelectedData or the one-item lists from single inserts and deletes.
     */
    var _dataInsertion = MutableLiveData<DataResponse<ArrayList<FileDetailsModelExt>>>()
    /**
     * Shared by insertAllSelectedData and deleteAllSelectedData, so observers cannot tell a bulk
     * insert result from a bulk delete result.
     */
    var _dataAllInsertion = MutableLiveData<DataResponse<ArrayList<FileDetailsModelExt>>>()
    /**
     * Written only by deleteAllData and not exposed through any LiveData in this class.
     */
    private var _datadeletion = MutableLiveData<DataResponse<Boolean>>()
    var _countSize = MutableLiveData<DataResponse<Long>>()
    val getData: LiveData<DataResponse<ArrayList<FileDetailsModelExt>>> = _dataInsertion
    val countItemsSize: LiveData<DataResponse<Long>> = _countSize

    /**
     * Collects the insert flow for one item, then publishes Loading, Error or a one-element list
     * on _dataInsertion.
     */
    fun insertSelectedData(selecedData: FileDetailsModelExt) {
        insertSelectedData.invoke(selecedData).onEach { value ->
            when (value) {
                is DataResponse.Error -> {
                    // The use case's error message is dropped here, and only an empty string
                    // reaches observers.
                    _dataInsertion.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _dataInsertion.value = DataResponse.Loading()
                }

                is DataResponse.Success -> {
                    // Wraps the single returned item in a new list, which replaces any longer list
                    // observers held. If data is null, the !! throws and the catch below posts an
                    // Error instead.
                    _dataInsertion.value = DataResponse.Success(arrayListOf(value.data!!))
                }
            }
        }.catch {
            // Handles exceptions from the upstream flow or from onEach, such as the !! above, and
            // falls back to an empty message when the throwable has none.
            _dataInsertion.value = DataResponse.Error(it.message ?: "")
        }.launchIn(viewModelScope)

    }
    /**
     * Passes the whole list to the same use case as the single insert and posts the resulting list
     * as is on _dataAllInsertion. The empty catch stops the flow without posting anything.
     */
    fun insertAllSelectedData(selecedData: ArrayList<FileDetailsModelExt>) {
        insertSelectedData.invoke(selecedData).onEach { value ->
            when (value) {
                is DataResponse.Error -> {
                    _dataAllInsertion.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _dataAllInsertion.value = DataResponse.Loading()
                }

                is DataResponse.Success -> {
                    _dataAllInsertion.value = DataResponse.Success(value.data!!)
                }
            }
        }.catch {
        }.launchIn(viewModelScope)
    }
    /**
     * Mirrors insertAllSelectedData with the delete use case and the same target LiveData.
     */
    fun deleteAllSelectedData(selecedData: ArrayList<FileDetailsModelExt>) {
        deleteSelectedData.invoke(selecedData).onEach { value ->
            when (value) {
                is DataResponse.Error -> {
                    _dataAllInsertion.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _dataAllInsertion.value = DataResponse.Loading()
                }

                is DataResponse.Success -> {
                    _dataAllInsertion.value = DataResponse.Success(value.data!!)
                }
            }
        }.catch {
        }.launchIn(viewModelScope)
    }

    /**
     * Rebuilds the current list locally without any use case, so nothing here reaches storage. For
     * example, three items with fileState false and isSelected true become three copies with
     * fileState true.
     */
    fun updateAllSelectedDataState(isSelected: Boolean) {
        viewModelScope.launch {
            try {
                // A null response or null data gives an empty list, so Success with an empty list
                // is posted.
                val currentList = _dataInsertion.value?.data ?: emptyList()

                // Update isSelected field of each item in the list
                val updatedList = currentList.map { item ->
                    item.copy(fileState = isSelected)
                }

                // Set updated data on LiveData
                _dataInsertion.value = DataResponse.Success(ArrayList(updatedList))
                // Starts a separate count collection and does not wait for it, so countItemsSize
                // may update after getData.
                countSize()



            } catch (ex: Exception) {
                Log.d("TAG", "Failed to update all selected data: ${ex.message}")
            }
        }
    }

    /**
     * Loads the stored selection and posts the full list, replacing single-item results from the
     * insert and delete methods.
     */
    fun getSelectedData() {
        getSelectedData.invoke().onEach { value ->
            when (value) {
                is DataResponse.Error -> {
                    _dataInsertion.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _dataInsertion.value = DataResponse.Loading()
                }

                is DataResponse.Success -> {
                    _dataInsertion.value = DataResponse.Success(value.data!!)
                }
            }
        }.catch {
            _dataInsertion.value = DataResponse.Error(it.message ?: "")
        }.launchIn(viewModelScope)
    }

    /**
     * Posts the item returned by the delete use case as a one-element list, so getData no longer
     * shows the rest of the selection.
     */
    fun deleteSelectedData(selecedData: FileDetailsModelExt) {
        deleteSelectedData.invoke(selecedData).onEach { value ->
            when (value) {
                is DataResponse.Error -> {
                    _dataInsertion.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _dataInsertion.value = DataResponse.Loading()
                }

                is DataResponse.Success -> {
                    _dataInsertion.value = DataResponse.Success(arrayListOf(value.data!!))
                }
            }
        }.catch {
        }.launchIn(viewModelScope)
    }

    /**
     * Forwards the item and offset unchanged to the insert use case and posts its single result
     * like insertSelectedData. Exceptions are swallowed silently.
     */
    fun insertAllData(selectedData: FileDetailsModelExt, offset: Int) {
        insertAll.invoke(selectedData, offset).onEach { value ->
            when (value) {
                is DataResponse.Error -> {
                    _dataInsertion.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _dataInsertion.value = DataResponse.Loading()
                }

                is DataResponse.Success -> {
                    _dataInsertion.value = DataResponse.Success(arrayListOf(value.data!!))
                }
            }
        }.catch {
        }.launchIn(viewModelScope)
    }

    /**
     * Results go only to _datadeletion, so getData keeps its last list after this runs.
     */
    fun deleteAllData() {
        deleteAllData.invoke().onEach { value ->
            when (value) {
                is DataResponse.Error -> {
                    _datadeletion.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _datadeletion.value = DataResponse.Loading()
                }

                is DataResponse.Success -> {
                    _datadeletion.value = DataResponse.Success(value.data!!)
                }
            }
        }.catch {
        }.launchIn(viewModelScope)
    }
    /**
     * Publishes the use case's Long count, and any exception becomes an Error carrying its message
     * or an empty string.
     */
    fun  countSize(){
        count.invoke().onEach { values ->
            when (values) {
                is DataResponse.Error -> {
                    _countSize.value = DataResponse.Error("")
                }

                is DataResponse.Loading -> {
                    _countSize.value = DataResponse.Loading()
                }

                is DataResponse.Success -> {
                    _countSize.value = DataResponse.Success(values.data!!)
                }
            }
        } .catch {
            _countSize.value = DataResponse.Error(it.message ?: "")
        }.launchIn(viewModelScope)
    }
}
