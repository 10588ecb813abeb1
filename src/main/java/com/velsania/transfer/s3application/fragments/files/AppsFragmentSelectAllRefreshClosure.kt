/*
 * Resubmits the given page stream to the apps adapter with every item's checked flag set to one
 * value, for select-all or clear-all.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.paging.PagingData
import androidx.paging.map
import com.velsania.transfer.s3application.models.AppsModel

class AppsFragmentSelectAllRefreshClosure(private val fragment: AppsFragment, private val check: Boolean) :
    suspend (PagingData<AppsModel>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<AppsModel>) {
        fragment.appsAdapter.submitData(pagingData.map { it.copy(checked = check) })
    }
}
