/*
 * Collects paged document data: each emission hides the progress spinner, becomes the fragment's
 * search source, is shown in the adapter, and then triggers onDataFetched and an empty-state
 * update.
 */
package com.velsania.transfer.s3application.fragments.files

import android.view.View
import androidx.paging.PagingData
import com.velsania.transfer.s3application.models.FilesModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job

internal class DocsFragmentTxtDataClosure(
    private val fragment: DocsFragment
) : suspend (PagingData<FilesModel>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<FilesModel>) {
        // Keeps the collecting job on the fragment.
        fragment.listJob = currentCoroutineContext().job
        fragment.binding!!.progressCircular.visibility = View.GONE
        fragment.allDocs = pagingData
        // Suspends until this data is replaced or invalidated, so the next calls wait for that.
        fragment.docsAdapter.submitData(pagingData)
        fragment.onDataFetched("")
        // itemCount 0 makes noItem VISIBLE; 1 or more makes it GONE.
        fragment.binding!!.noItem.visibility =
            if (fragment.docsAdapter.itemCount < 1) View.VISIBLE else View.GONE
    }
}
