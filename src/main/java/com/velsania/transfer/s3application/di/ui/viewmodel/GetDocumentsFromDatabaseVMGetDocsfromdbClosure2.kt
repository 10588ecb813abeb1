/*
 * Logs a failure of the flow that loads document rows as FilesModel lists, at debug level; its
 * (collector, throwable) shape matches a Flow.catch action.
 */
package com.velsania.transfer.s3application.di.ui.viewmodel

import android.util.Log

import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.models.FilesModel

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

/** Logs the error raised while loading the documents from the database. */
internal class GetDocumentsFromDatabaseVMGetDocsfromdbClosure2 :
    suspend (FlowCollector<DataResponse<ArrayList<FilesModel>>>, Throwable) -> Unit {
    /**
     * The collector would carry a DataResponse wrapping an ArrayList of FilesModel, but no value
     * is emitted and e is not rethrown.
     */
    override suspend fun invoke(
        collector: FlowCollector<DataResponse<ArrayList<FilesModel>>>,
        e: Throwable
    ) {
        // A null message is logged as "Unknown".
        Log.d("TAG", e.message ?: "Unknown")
    }
}
