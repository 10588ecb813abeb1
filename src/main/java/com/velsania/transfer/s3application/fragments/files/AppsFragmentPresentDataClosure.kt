/*
 * Stores each emitted app stream and its coroutine job on the fragment, hides the spinner and
 * feeds the stream to the adapter.
 */
package com.velsania.transfer.s3application.fragments.files

import android.view.View
import androidx.paging.PagingData
import com.velsania.transfer.s3application.models.AppsModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job

class AppsFragmentPresentDataClosure(private val fragment: AppsFragment) :
    suspend (PagingData<AppsModel>) -> Unit {
    override suspend fun invoke(it: PagingData<AppsModel>) {
        fragment.listJob = currentCoroutineContext().job
        fragment.binding!!.include.pbLoadingWrapper.visibility = View.GONE
        fragment.allApps = it
        // submitData suspends while this stream is collected, so the lines below run only after it
        // is replaced or cancelled.
        fragment.appsAdapter.submitData(it)
        fragment.binding!!.noItem.visibility =
            if (fragment.appsAdapter.itemCount < 1) View.VISIBLE else View.GONE
        fragment.onDataFetched("")
    }
}
