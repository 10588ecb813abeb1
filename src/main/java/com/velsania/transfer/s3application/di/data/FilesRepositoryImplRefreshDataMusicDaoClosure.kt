/*
 * Holds the song list supplied at construction. When invoked as a suspend function, it hands the
 * list to the repository's music DAO through insertAndDeleteInTransaction.
 */
package com.velsania.transfer.s3application.di.data

import com.velsania.transfer.s3application.models.MusicListModel
import kotlinx.coroutines.CoroutineScope

internal class FilesRepositoryImplRefreshDataMusicDaoClosure(
  private val filesRepositoryImpl: FilesRepositoryImpl,
  private val audioFiles: List<MusicListModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
      filesRepositoryImpl.musicDao.insertAndDeleteInTransaction(audioFiles)
    }
}
