/*
 * Shows or hides the fragment's no-item placeholder, based on the adapter's combined load states
 * and its item count.
 */
package com.velsania.transfer.s3application.fragments.files

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class VideosFragmentShowEmptyClosure(private val fragment: VideosFragment) :
    suspend (CombinedLoadStates) -> Unit {

    override suspend fun invoke(states: CombinedLoadStates) {
        // Show the empty placeholder once loading finished without any items
        val isAdapterEmpty =
            states.refresh is LoadState.NotLoading
                    && states.append.endOfPaginationReached
                    && fragment.videoAdapter.itemCount == 0

        // The placeholder stays hidden while a refresh is loading or has failed, or until append
        // reaches the end; binding must be non-null here.
        fragment.binding!!.noItem.visibility = if (isAdapterEmpty) View.VISIBLE else View.GONE
    }
}
