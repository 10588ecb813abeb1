/*
 * Injectable wrapper with two invoke overloads. A single item goes to insertSelectedData, and an
 * ArrayList goes to insertAllSelectData, each returning the repository's flow unchanged.
 */
package com.velsania.transfer.s3application.di.domain.usecase

import com.velsania.transfer.s3application.di.domain.FilesRepository
import com.velsania.transfer.s3application.models.FileDetailsModelExt

import javax.inject.Inject

class SelectedDataUseCase @Inject constructor(private val repository: FilesRepository){
    operator fun invoke(selected:FileDetailsModelExt) = repository.insertSelectedData(selected)
    operator fun invoke(selected: ArrayList<FileDetailsModelExt>) = repository.insertAllSelectData(selected)

}
