/*
 * Returns the documents found by the repository's media data source when invoked as a suspend
 * function. A null from getDocuments passes straight through.
 */
package com.velsania.transfer.s3application.di.data

import com.velsania.transfer.s3application.models.FilesModel
import kotlinx.coroutines.CoroutineScope

internal class FilesRepositoryImplRefreshDataDocsFilesDeferredClosure(
  private val filesRepositoryImpl: FilesRepositoryImpl
) : suspend (CoroutineScope) -> List<FilesModel>? {

  override suspend fun invoke(scope: CoroutineScope): List<FilesModel>? =
    filesRepositoryImpl.dataSourceMedia.getDocuments()
}
