/*
 * Forwards update requests to FilesRepository through four invoke overloads, returning the
 * repository's Flow unchanged.
 */
package com.velsania.transfer.s3application.di.domain.usecase

import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.domain.FilesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateDocsUseCAse @Inject constructor(private val repository: FilesRepository) {
    /**
     * Argument order picks the repository overload: ("x", true) lands here on updateFilesinDb(uri,
     * bol).
     */
    operator fun invoke(uri: String, bol: Boolean): Flow<DataResponse<Boolean>> =
        repository.updateFilesinDb(uri, bol)

    operator fun invoke(bol: Boolean): Flow<DataResponse<Boolean>> =
        repository.updateAllFilesinDb(bol)

    /**
     * A List of strings reaches updateDocsListinDb.
     */
    operator fun invoke(uri: List<String>, bol: Boolean): Flow<DataResponse<Boolean>> =
        repository.updateDocsListinDb(uri, bol)

    /**
     * (true, "x") lands here instead, on the updateFilesinDb overload that takes the Boolean first
     * and a type string second.
     */
    operator fun invoke(bol: Boolean, type: String): Flow<DataResponse<Boolean>> =
        repository.updateFilesinDb(bol, type)
}
