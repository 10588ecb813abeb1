/*
 * Runs six document queries concurrently in the caller's scope, then appends their results to a
 * shared list and logs the elapsed time. The caller's AtomicReference must hold a non-null list
 * when the queries finish.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.media

import android.util.Log
import com.velsania.transfer.s3application.models.FilesModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class MediaStoreDSImplGetDocumentsClosure(
    private val docList: AtomicReference<MutableList<FilesModel>?>,
    private val impl: MediaStoreDSImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val startTime = System.currentTimeMillis()

        // Launch all document type queries in parallel
        val pdfDeferred = scope.async(block = MediaStoreDSImplGetDocumentsPdfFilesDeferredClosure(impl))
        // The three inline queries differ only in the file type passed to loadDocumentsByType.
        val pptDeferred = scope.async { impl.loadDocumentsByType(MediaStoreDSImpl.EnumFileType.SLIDES) }
        val docDeferred = scope.async(block = MediaStoreDSImplGetDocumentsDocFilesDeferredClosure(impl))
        val zipDeferred = scope.async { impl.loadDocumentsByType(MediaStoreDSImpl.EnumFileType.ARCHIVES) }
        val xlsxDeferred = scope.async(block = MediaStoreDSImplGetDocumentsExelFilesDeferredClosure(impl))
        val textDeferred = scope.async { impl.loadDocumentsByType(MediaStoreDSImpl.EnumFileType.TEXT) }

        // Now wait for all async operations to complete and collect results
        val pdf = pdfDeferred.await()
        // Every query is awaited before any append, so if one throws, the exception surfaces here
        // and the list gets nothing.
        val ppt = pptDeferred.await()
        val doc = docDeferred.await()
        val zip = zipDeferred.await()
        val xlsx = xlsxDeferred.await()
        val text = textDeferred.await()

        // Results go in this fixed order, not launch order; the !! throws NullPointerException if
        // the reference is empty.
        docList.get()!!.addAll(pdf)
        docList.get()!!.addAll(zip)
        docList.get()!!.addAll(doc)
        docList.get()!!.addAll(ppt)
        docList.get()!!.addAll(xlsx)
        docList.get()!!.addAll(text)

        val endTime = System.currentTimeMillis()
        // Integer division truncates, so 2999 ms logs as 2 seconds.
        Log.d("Files_Tasks", "MediaStore Fetch Completed!  in ${(endTime - startTime) / 1000} seconds")
    }
}
