package com.velsania.transfer.s3application.di.data

import com.velsania.transfer.s3application.models.ContactModel
import kotlinx.coroutines.CoroutineScope

internal class FilesRepositoryImplRefreshDataContactsDaoFilesDaoClosure2x1x1(
  private val filesRepositoryImpl: FilesRepositoryImpl,
  private val contactFiles: List<ContactModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
      filesRepositoryImpl.contactDao.insertAndDeleteInTransaction(contactFiles)
    }
}
