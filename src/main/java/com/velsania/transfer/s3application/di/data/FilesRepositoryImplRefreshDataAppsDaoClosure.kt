/*
 * When invoked as a suspend function of a coroutine scope, passes the app list fixed at
 * construction to the repository's apps DAO through insertAndDeleteInTransaction.
 */
package com.velsania.transfer.s3application.di.data

import com.velsania.transfer.s3application.models.AppsModel
import kotlinx.coroutines.CoroutineScope

internal class FilesRepositoryImplRefreshDataAppsDaoClosure(
  private val filesRepositoryImpl: FilesRepositoryImpl,
  private val appsFiles: List<AppsModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
      filesRepositoryImpl.appsDao.insertAndDeleteInTransaction(appsFiles)
    }
}
