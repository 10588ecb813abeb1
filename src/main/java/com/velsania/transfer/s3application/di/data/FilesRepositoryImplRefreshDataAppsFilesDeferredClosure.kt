/*
 * Fetches the app list from the repository's media data source when invoked as a suspend function.
 * A null result from getApps is returned to the caller unchanged.
 */
package com.velsania.transfer.s3application.di.data

import com.velsania.transfer.s3application.models.AppsModel
import kotlinx.coroutines.CoroutineScope

internal class FilesRepositoryImplRefreshDataAppsFilesDeferredClosure(
  private val filesRepositoryImpl: FilesRepositoryImpl
) : suspend (CoroutineScope) -> List<AppsModel>? {

  override suspend fun invoke(scope: CoroutineScope): List<AppsModel>? {
    return filesRepositoryImpl.dataSourceMedia.getApps()
  }
}
