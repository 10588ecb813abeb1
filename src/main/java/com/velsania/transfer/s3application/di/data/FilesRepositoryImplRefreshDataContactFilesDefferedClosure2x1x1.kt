package com.velsania.transfer.s3application.di.data

import com.velsania.transfer.s3application.models.ContactModel
import kotlinx.coroutines.CoroutineScope

internal class FilesRepositoryImplRefreshDataContactFilesDefferedClosure2x1x1(
  private val filesRepositoryImpl: FilesRepositoryImpl
) : suspend (CoroutineScope) -> List<ContactModel>? {

  override suspend fun invoke(scope: CoroutineScope): List<ContactModel>? {
    return filesRepositoryImpl.dataSourceMedia.getContact()
  }
}
