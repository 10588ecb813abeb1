/*
 * Holds a MediaStoreDSImpl and, when invoked, returns loadDocumentsByType(PDF) and ignores the
 * scope argument. Its suspend (CoroutineScope) -> List shape fits a coroutine builder's block.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.media

import com.velsania.transfer.s3application.models.FilesModel

import kotlinx.coroutines.CoroutineScope

internal class MediaStoreDSImplGetDocumentsPdfFilesDeferredClosure(
    private val impl: MediaStoreDSImpl
) : suspend (CoroutineScope) -> List<FilesModel> {

    override suspend fun invoke(scope: CoroutineScope): List<FilesModel> {
        return impl.loadDocumentsByType(MediaStoreDSImpl.EnumFileType.PDF)
    }
}
