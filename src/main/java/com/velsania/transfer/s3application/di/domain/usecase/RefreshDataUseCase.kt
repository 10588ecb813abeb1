/*
 * Injectable wrapper whose invoke is suspend, so the refreshData flow can only be obtained inside
 * a coroutine.
 */
package com.velsania.transfer.s3application.di.domain.usecase

import com.velsania.transfer.s3application.di.domain.FilesRepository

import javax.inject.Inject

class RefreshDataUseCase @Inject constructor(private val repository: FilesRepository){
    suspend operator fun invoke() = repository.refreshData()
}
