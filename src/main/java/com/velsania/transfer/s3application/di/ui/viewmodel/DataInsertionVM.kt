/*
 * ViewModel that runs two injected use-case flows on request and republishes every emitted
 * DataResponse through read-only LiveData, with one stream for the refresh and one for the update.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.domain.usecase.RefreshDataUseCase
import com.velsania.transfer.s3application.di.domain.usecase.UpdateAllUseCase

import javax.inject.Inject

/** Runs the device scan into the cache and clears every selection; called from background coroutines. */
class DataInsertionVM @Inject constructor(
    private val refreshDataUseCase: RefreshDataUseCase,
    private val update: UpdateAllUseCase
) : ViewModel() {
    var _dataInsertion = MutableLiveData<DataResponse<Boolean>>()
    val dataInsertion: LiveData<DataResponse<Boolean>> = _dataInsertion

    private var _dataupdate = MutableLiveData<DataResponse<Boolean>>()
    val dataupdate: LiveData<DataResponse<Boolean>> = _dataupdate

    /**
     * Suspends until the refresh flow completes; postValue lets this run off the main thread,
     * though values posted faster than the main thread handles them collapse to the latest one.
     */
    suspend fun refreshData() {
        refreshDataUseCase.invoke().collect { _dataInsertion.postValue(it) }
    }

    /**
     * Same pattern as refreshData, but it feeds the separate dataupdate stream.
     */
    suspend fun updateData() {
        update.invoke().collect { _dataupdate.postValue(it) }
    }
}
