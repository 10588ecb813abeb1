/*
 * Injectable wrapper: useCase(type) passes the type string straight to FilesRepository.countDocs
 * and returns its flow.
 */
package com.velsania.transfer.s3application.di.domain.usecase

import com.velsania.transfer.s3application.di.domain.FilesRepository

import javax.inject.Inject

class CountDocsUseCase @Inject constructor(private val repository: FilesRepository){
    operator fun invoke(type:String) = repository.countDocs(type)
}
