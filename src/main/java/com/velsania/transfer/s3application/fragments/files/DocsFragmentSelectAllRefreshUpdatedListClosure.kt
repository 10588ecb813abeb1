/*
 * Per-item mapper that returns each model passed in with its check flag set to the value given at
 * construction.
 */
package com.velsania.transfer.s3application.fragments.files

import com.velsania.transfer.s3application.models.FilesModel

internal class DocsFragmentSelectAllRefreshUpdatedListClosure(
    private val check: Boolean
) : suspend (FilesModel) -> FilesModel {

    override suspend fun invoke(model: FilesModel): FilesModel {
        return model.copy(check = check)
    }
}
