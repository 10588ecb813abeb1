/*
 * Sets the checked flag of every item in a paging snapshot to one value and submits the copies to
 * the fragment's video adapter.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.paging.PagingData
import androidx.paging.map
import com.velsania.transfer.s3application.models.VideoHolderModel
import kotlinx.coroutines.CoroutineScope

internal class VideosFragmentSelectAllRefreshClosure(
    private val it: PagingData<VideoHolderModel>,
    private val fragment: VideosFragment,
    private val check: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // For example, check = false submits every item unchecked, so any earlier selection is
        // cleared.
        val finalPagingData =  it.map {
            videoItem-> videoItem.copy(checked = check)
        }

        fragment.videoAdapter.submitData(finalPagingData)
    }
}
