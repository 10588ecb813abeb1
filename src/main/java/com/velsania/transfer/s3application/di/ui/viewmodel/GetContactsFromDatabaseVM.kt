/*
 * Exposes contacts from the local database to the UI as LiveData and as a paged flow, using
 * injected use cases and a contact data source. Each public method starts a collection in
 * viewModelScope that copies the use case's DataResponse states into a MutableLiveData, so
 * observers see Loading, Success or Error as they arrive. Collections end when the ViewModel is
 * cleared. The paged flow does not depend on these calls. After a successful bulk selection
 * change, updateAllContactsSelection reloads the list through getImagesfromdb.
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
import com.velsania.transfer.s3application.datasource.ContactDataSource
import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.domain.usecase.CountContactsUseCase
import com.velsania.transfer.s3application.di.domain.usecase.GetContactsFromDbUseCase
import com.velsania.transfer.s3application.di.domain.usecase.UpdateContactsUseCase
import com.velsania.transfer.s3application.models.ContactModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class GetContactsFromDatabaseVM @Inject constructor(
    private val getContactsDatafromdb: GetContactsFromDbUseCase,
    private val countitems: CountContactsUseCase,
    private val contactDS: ContactDataSource,
    private val update:UpdateContactsUseCase,
) : ViewModel() {
    private var _dataInsertion = MutableLiveData<DataResponse<ArrayList<ContactModel>>>()
    /**
     * Public and mutable; getImagesfromdb writes each state of the contact list load here.
     */
    var _Insertion = MutableLiveData<DataResponse<ArrayList<ContactModel>>>()
    val imagesFromDb: LiveData<DataResponse<ArrayList<ContactModel>>> = _dataInsertion

    private var _update = MutableLiveData<DataResponse<Boolean>>()
    val updateState: LiveData<DataResponse<Boolean>> = this._update

     private var _dataCount = MutableLiveData<DataResponse<Int>>()
    val countContacts: LiveData<DataResponse<Int>> = _dataCount

    private var _updateAll = MutableLiveData<DataResponse<Boolean>>()
    /**
     * The first load and every later page each fetch 20 rows. cachedIn keeps the loaded pages for
     * as long as viewModelScope is alive.
     */
    val data = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = false,
            initialLoadSize = 20,
        ),
        pagingSourceFactory = {
            ContactDataSource(contactDS.dao)
        }).flow.cachedIn(viewModelScope)

    /**
     * Each call starts a new collector, so repeated calls run side by side. Error states are
     * republished with an empty message.
     */
    fun updatecontactsfromdb(uri:String,selected:Boolean){
        update.invoke(uri,selected).onEach {
            when (it) {
                is DataResponse.Success -> _update.value = DataResponse.Success(it.data!!)
                is DataResponse.Error -> _update.value = DataResponse.Error("")
                is DataResponse.Loading -> _update.value = DataResponse.Loading()
            }
        }
            .catch {
                Log.d("TAG", it.message ?: "Unknown")
            }
            .launchIn(viewModelScope)
    }

    /**
     * Publishes the contact count through countContacts. The state mapping and error handling are
     * the same as in updatecontactsfromdb.
     */
    fun getContactsCount(){
        countitems.invoke()
            .onEach {
                when (it) {
                    is DataResponse.Success -> _dataCount.value = DataResponse.Success(it.data!!)
                    is DataResponse.Error -> _dataCount.value = DataResponse.Error("")
                    is DataResponse.Loading -> _dataCount.value = DataResponse.Loading()
                }
            }
            .catch {
                Log.d("TAG", it.message ?: "Unknown")
            }
            .launchIn(viewModelScope)
    }

    fun getImagesfromdb(){
        getContactsDatafromdb.invoke()
            .onEach {
                when (it) {
                    is DataResponse.Success -> _Insertion.value = DataResponse.Success(it.data!!)
                    is DataResponse.Error -> _Insertion.value = DataResponse.Error("")
                    is DataResponse.Loading -> _Insertion.value = DataResponse.Loading()
                }
            }
            .catch {
                Log.d("TAG", it.message ?: "Unknown")
            }
            .launchIn(viewModelScope)
    }

    fun updateAllContactsSelection(isSelected: Boolean) {
        viewModelScope.launch {
            try {
                // Only the first emission is read. If the use case emits Loading first, the method
                // logs it and returns without waiting for the outcome.
                val updateResponse = update.invoke(isSelected).first()
                when (updateResponse) {
                    is DataResponse.Success -> {
                        // Success alone does not trigger a reload: the list is fetched again only
                        // when the data is exactly true.
                        if (updateResponse.data == true) {
                            getImagesfromdb()
                            Log.d("MYSUCCESS", "Success")
                        } else {
                            Log.d("MYSUCCESS", "Failure in updateAllPhotos")
                        }
                    }
                    is DataResponse.Loading -> {
                        Log.d("MYSUCCESS", "Loading during updateAllPhotos")
                    }
                    is DataResponse.Error -> {
                        _updateAll.setValue(updateResponse)
                        Log.d("MYSUCCESS", "Error in updateAllPhotos: ${updateResponse.message}")
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown by the use case or by first(), including
                // NoSuchElementException from an empty flow, end up here as an Error state.
                _updateAll.value = DataResponse.Error("Failed to update all items: ${e.message}")
                Log.d("MYSUCCESS", "Exception in updateAllPhotosSelection: ${e.message}")
            }
        }
    }

}
