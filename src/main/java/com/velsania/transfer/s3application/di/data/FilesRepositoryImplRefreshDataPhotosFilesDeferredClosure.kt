/*
 * Fetches photo entries through the repository's media data source getImages call when invoked as
 * a suspend function. The nullable list is returned without change, null included.
 */
package com.velsania.transfer.s3application.di.data

import com.velsania.transfer.s3application.models.PhotosInfoModel
import kotlinx.coroutines.CoroutineScope

internal class FilesRepositoryImplRefreshDataPhotosFilesDeferredClosure(
  private val filesRepositoryImpl: FilesRepositoryImpl
) : suspend (CoroutineScope) -> List<PhotosInfoModel>? {

  override suspend fun invoke(scope: CoroutineScope): List<PhotosInfoModel>? =
    filesRepositoryImpl.dataSourceMedia.getImages()
}
