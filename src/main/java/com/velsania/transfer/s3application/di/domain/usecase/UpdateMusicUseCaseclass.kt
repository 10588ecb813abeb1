/*
 * Forwards update requests to FilesRepository through three invoke overloads, returning the
 * repository's Flow unchanged.
 */
package com.velsania.transfer.s3application.di.domain.usecase

import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.domain.FilesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateMusicUseCaseclass @Inject constructor(private val repository: FilesRepository) {
    /**
     * A String uri with a Boolean reaches updateMusicinDb.
     */
    operator fun invoke(uri: String, bol: Boolean): Flow<DataResponse<Boolean>> =
        repository.updateMusicinDb(uri, bol)

    /**
     * A List of strings reaches updateMusicListinDb.
     */
    operator fun invoke(uri: List<String>, bol: Boolean): Flow<DataResponse<Boolean>> =
        repository.updateMusicListinDb(uri, bol)

    /**
     * A lone Boolean reaches updateAllMusicinDb.
     */
    operator fun invoke(bol: Boolean): Flow<DataResponse<Boolean>> =
        repository.updateAllMusicinDb(bol)
}
