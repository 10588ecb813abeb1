/*
 * Keeps the document list passed at construction as a read-only property. Each suspend invocation
 * passes that held list to the docs DAO's insertAndDeleteInTransaction and returns nothing to the
 * caller.
 */
package com.velsania.transfer.s3application.di.data

import com.velsania.transfer.s3application.models.FilesModel
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the document files in the docs table.
 */
internal class FilesRepositoryImplRefreshDataDocsDaoClosure(
  private val filesRepositoryImpl: FilesRepositoryImpl,
  private val docFiles: List<FilesModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
      filesRepositoryImpl.docsDao.insertAndDeleteInTransaction(docFiles)
    }
}
