/*
 * Shows or hides the fragment's no-item view from the adapter's combined load states.
 */
package com.velsania.transfer.s3application.fragments.files

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class MusicFragmentShowEmptyClosure(
    private val fragment: MusicFragment
) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(states: CombinedLoadStates) {
        // All three must hold: refresh is idle, appending has reached the end, and the adapter
        // holds zero items, so a list still loading keeps the view hidden.
        val showNoItem = states.refresh is LoadState.NotLoading &&
                states.append.endOfPaginationReached &&
                fragment.musicAdapter.itemCount == 0
        fragment.binding!!.noItem.visibility = if (showNoItem) View.VISIBLE else View.GONE
    }
}
