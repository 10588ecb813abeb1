/*
 * Forwards update requests to FilesRepository through three invoke overloads, returning the
 * repository's Flow unchanged.
 */
package com.velsania.transfer.s3application.di.domain.usecase

import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.domain.FilesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateAppsUseCase @Inject constructor(private val repository: FilesRepository) {

    /**
     * Overloads are told apart by argument types: a String uri reaches updateappsinDb.
     */
    operator fun invoke(uri: String, bol: Boolean): Flow<DataResponse<Boolean>> =
        repository.updateappsinDb(uri, bol)

    /**
     * A lone Boolean reaches updateAllappsinDb.
     */
    operator fun invoke(bol: Boolean): Flow<DataResponse<Boolean>> =
        repository.updateAllappsinDb(bol)

    /**
     * A List of strings reaches updateAppListinDb.
     */
    operator fun invoke(list: List<String>, bol: Boolean): Flow<DataResponse<Boolean>> =
        repository.updateAppListinDb(list, bol)
}
