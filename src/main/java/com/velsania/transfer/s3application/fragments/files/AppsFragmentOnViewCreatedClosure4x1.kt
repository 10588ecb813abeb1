package com.velsania.transfer.s3application.fragments.files

import android.view.View
import androidx.paging.PagingData
import com.velsania.transfer.s3application.models.AppsModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job

class AppsFragmentOnViewCreatedClosure4x1(private val fragment: AppsFragment) :
    suspend (PagingData<AppsModel>) -> Unit {
    override suspend fun invoke(it: PagingData<AppsModel>) {
        fragment.listJob = currentCoroutineContext().job
        fragment.binding!!.include.pbLoadingWrapper.visibility = View.GONE
        fragment.allApps = it
        fragment.photoAdapter.submitData(it)
        fragment.binding!!.noItem.visibility =
            if (fragment.photoAdapter.itemCount < 1) View.VISIBLE else View.GONE
        fragment.onDataFetched("")
    }
}
