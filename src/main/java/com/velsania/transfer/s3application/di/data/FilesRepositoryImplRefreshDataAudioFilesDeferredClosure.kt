/*
 * Wraps the media data source's getAudio call on the repository as a suspend function of a
 * coroutine scope. Its nullable song list is returned as is, null included.
 */
package com.velsania.transfer.s3application.di.data

import com.velsania.transfer.s3application.models.MusicListModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads songs list
 */
internal class FilesRepositoryImplRefreshDataAudioFilesDeferredClosure(
  private val filesRepositoryImpl: FilesRepositoryImpl
) : suspend (CoroutineScope) -> List<MusicListModel>? {

  override suspend fun invoke(scope: CoroutineScope): List<MusicListModel>? =
    filesRepositoryImpl.dataSourceMedia.getAudio()
}
