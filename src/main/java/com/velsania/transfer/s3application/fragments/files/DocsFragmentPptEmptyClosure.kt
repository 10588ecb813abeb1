/*
 * Load-state listener that shows noItem only after an error-free refresh, with no further pages to
 * append and an empty adapter.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class DocsFragmentPptEmptyClosure(
    private val fragment: DocsFragment
) : suspend (CombinedLoadStates) -> Unit {

    override suspend fun invoke(combinedLoadStates: CombinedLoadStates) {
        // Any pending load, failed refresh or item already present keeps this false.
        val condition1 = combinedLoadStates.refresh is LoadState.NotLoading
                && combinedLoadStates.append.endOfPaginationReached && fragment.docsAdapter.itemCount == 0
        // Throws if binding is null.
        val condition3 = fragment.binding!!.noItem
        condition3.isVisible = condition1

    }
}
