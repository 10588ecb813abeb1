/*
 * Logs a failure of the document-update flow at debug level; its (collector, throwable) shape
 * matches a Flow.catch action.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel

import android.util.Log

import com.velsania.transfer.s3application.di.data.DataResponse

import kotlinx.coroutines.flow.FlowCollector

/** Logs the error raised while updating documents in the database. */
internal class GetDocumentsFromDatabaseVMUpdateDocsfromdbClosure2 :
    suspend (FlowCollector<DataResponse<Boolean>>, Throwable) -> Unit {
    /**
     * No Boolean result is emitted to collector, and e is not rethrown.
     */
    override suspend fun invoke(collector: FlowCollector<DataResponse<Boolean>>, e: Throwable) {
        // A null message is logged as "Unknown".
        Log.d("TAG", e.message ?: "Unknown")
    }
}
