/*
 * Shows or hides the empty-list label for each CombinedLoadStates the list reports.
 */
package com.velsania.transfer.s3application.fragments.files

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class DocsFragmentWordEmptyClosure(
    private val fragment: DocsFragment
) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(combinedLoadStates: CombinedLoadStates) {
        // All three must hold: refresh is NotLoading, append reached the end, and itemCount is 0;
        // for example, 0 items while the next page is still loading keeps the label hidden.
        val noItem = combinedLoadStates.refresh is LoadState.NotLoading &&
                combinedLoadStates.append.endOfPaginationReached &&
                fragment.docsAdapter.itemCount == 0

        fragment.binding!!.noItem.visibility =
            if (noItem) View.VISIBLE else View.GONE
    }
}
