/*
 * Coroutine body that resubmits a page stream to the fragment's adapter with each item's checked
 * flag set to one given value.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.paging.PagingData
import androidx.paging.map

import com.velsania.transfer.s3application.models.MusicListModel

internal class MusicFragmentSelectAllRefreshClosure(
    private val fragment: MusicFragment,
    private val check: Boolean
) : suspend (PagingData<MusicListModel>) -> Unit {
    override suspend operator fun invoke(pagingData: PagingData<MusicListModel>) {
        // Items are copied rather than changed in place, so the incoming models keep their
        // original flags.
        fragment.musicAdapter.submitData(
            pagingData.map { model -> model.copy(checked = check) }
        )
    }
}
