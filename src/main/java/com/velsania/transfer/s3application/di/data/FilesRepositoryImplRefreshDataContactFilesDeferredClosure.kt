/*
 * Fetches contacts through the repository's media data source when invoked as a suspend function.
 * The nullable list from getContact reaches the caller unchanged, null included.
 */
package com.velsania.transfer.s3application.di.data

import com.velsania.transfer.s3application.models.ContactModel
import kotlinx.coroutines.CoroutineScope

internal class FilesRepositoryImplRefreshDataContactFilesDeferredClosure(
  private val filesRepositoryImpl: FilesRepositoryImpl
) : suspend (CoroutineScope) -> List<ContactModel>? {

  override suspend fun invoke(scope: CoroutineScope): List<ContactModel>? {
    return filesRepositoryImpl.dataSourceMedia.getContact()
  }
}
