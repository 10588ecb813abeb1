/*
 * Collects the paged document data. Each new PagingData is stored on the fragment as the
 * unfiltered source, shown in the adapter, reported through onDataFetched and followed by an
 * update of the noItem view.
 */
package com.velsania.transfer.s3application.fragments.files

import android.view.View
import androidx.core.view.isVisible
import androidx.paging.PagingData
import com.velsania.transfer.s3application.models.FilesModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job

internal class DocsFragmentPptDataClosure(
    private val fragment: DocsFragment
) : suspend (PagingData<FilesModel>) -> Unit {

    override suspend fun invoke(data: PagingData<FilesModel>) {
        // Stores the collecting job on the fragment.
        fragment.listJob = currentCoroutineContext().job
        fragment.binding!!.progressCircular.visibility = View.GONE
        // The search listener filters this stored copy, so it must be set before the data is
        // submitted.
        fragment.allDocs = data
        // submitData suspends while this data stays current, so the lines below run only after it
        // is replaced or invalidated.
        fragment.docsAdapter.submitData(data)
        fragment.onDataFetched("")
        // With 0 items noItem is shown; with 1 or more it is hidden.
        fragment.binding!!.noItem.isVisible = fragment.docsAdapter.itemCount < 1

    }
}
