/*
 * Exposes FilesRepository.sizeOfVideos as an injectable callable, so callers write useCase() and
 * collect the repository's Flow unchanged.
 */
package com.velsania.transfer.s3application.di.domain.usecase

import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.domain.FilesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SizeofVideosUseCase @Inject constructor(private val repository: FilesRepository) {
    operator fun invoke(): Flow<DataResponse<Long>> = repository.sizeOfVideos()
}
