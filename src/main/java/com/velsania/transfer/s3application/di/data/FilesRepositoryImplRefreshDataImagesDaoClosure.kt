/*
 * Holds the photo entries given at construction. Each suspend invocation sends them to the
 * repository's images DAO through insertAndDeleteInTransaction and returns nothing.
 */
package com.velsania.transfer.s3application.di.data

import com.velsania.transfer.s3application.models.PhotosInfoModel
import kotlinx.coroutines.CoroutineScope

internal class FilesRepositoryImplRefreshDataImagesDaoClosure(
  private val filesRepositoryImpl: FilesRepositoryImpl,
  private val photosFiles: List<PhotosInfoModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
      filesRepositoryImpl.imagesDao.insertAndDeleteInTransaction(photosFiles)
    }
}
