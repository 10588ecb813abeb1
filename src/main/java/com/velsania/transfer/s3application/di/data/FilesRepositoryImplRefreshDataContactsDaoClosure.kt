/*
 * Holds a contact list fixed at construction. When invoked as a suspend function, it hands that
 * whole list to the repository's contact DAO through insertAndDeleteInTransaction.
 */
package com.velsania.transfer.s3application.di.data

import com.velsania.transfer.s3application.models.ContactModel
import kotlinx.coroutines.CoroutineScope

internal class FilesRepositoryImplRefreshDataContactsDaoClosure(
  private val filesRepositoryImpl: FilesRepositoryImpl,
  private val contactFiles: List<ContactModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
      filesRepositoryImpl.contactDao.insertAndDeleteInTransaction(contactFiles)
    }
}
