/*
 * Forwards every paging emission from the videos view model to the fragment's selectAllRefresh,
 * paired with the select-all flag read at that moment.
 */
package com.velsania.transfer.s3application.fragments.files

import com.velsania.transfer.s3application.adapters.VideoPagingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class VideosFragmentCollectDataClosure(private val fragment: VideosFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a refresh still in progress when newer data arrives.
        fragment.videosVM.data.collectLatest {
            fragment.selectAllRefresh(
                it,
                VideoPagingAdapter.isSelectAllMode
            )
        }
    }
}
