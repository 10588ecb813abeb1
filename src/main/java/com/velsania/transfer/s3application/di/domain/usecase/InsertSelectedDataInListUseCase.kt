/*
 * Injectable wrapper: useCase(item, offset) passes both arguments to
 * FilesRepository.insertAllSelectedData and returns its single-item flow unchanged.
 */
package com.velsania.transfer.s3application.di.domain.usecase

import com.velsania.transfer.s3application.di.domain.FilesRepository
import com.velsania.transfer.s3application.models.FileDetailsModelExt

import javax.inject.Inject

class InsertSelectedDataInListUseCase @Inject constructor(private val repository: FilesRepository){
    operator fun invoke(selected: FileDetailsModelExt,offset:Int) = repository.insertAllSelectedData(selected,offset)

}
