/*
 * Logs a failure of the slides-count flow at debug level; its (collector, throwable) shape matches
 * a Flow.catch action.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel

import android.util.Log

import com.velsania.transfer.s3application.di.data.DataResponse

import kotlinx.coroutines.flow.FlowCollector

/** Logs the error raised while loading the slides count. */
internal class GetDocumentsFromDatabaseVMGetSlidesCountClosure2 :
    suspend (FlowCollector<DataResponse<Int>>, Throwable) -> Unit {
    /**
     * Returns normally without rethrowing e and emits nothing to collector.
     */
    override suspend fun invoke(collector: FlowCollector<DataResponse<Int>>, e: Throwable) {
        // A null message is logged as "Unknown".
        Log.d("TAG", e.message ?: "Unknown")
    }
}
