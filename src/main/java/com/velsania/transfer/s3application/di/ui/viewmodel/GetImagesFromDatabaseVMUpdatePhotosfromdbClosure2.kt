package com.velsania.transfer.s3application.di.ui.viewmodel

import android.util.Log

import com.velsania.transfer.s3application.di.data.DataResponse

import kotlinx.coroutines.flow.FlowCollector

// Error handler for the photos update flow: logs the failure message.
internal class GetImagesFromDatabaseVMUpdatePhotosfromdbClosure2 :
    suspend (FlowCollector<DataResponse<Boolean>>, Throwable) -> Unit {

    /**
     * The error is only logged; collectors get no DataResponse after the failure.
     */
    override suspend fun invoke(collector: FlowCollector<DataResponse<Boolean>>, e: Throwable) {
        // "Unknown" stands in when the exception carries no message.
        Log.d("TAG", e.message ?: "Unknown")
    }
}
