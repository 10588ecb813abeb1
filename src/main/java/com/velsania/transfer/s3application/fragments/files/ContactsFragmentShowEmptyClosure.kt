/*
 * Suspend callback for adapter load states that shows the no-item view only when loading has
 * finished and the adapter holds nothing.
 */
package com.velsania.transfer.s3application.fragments.files

import android.view.View

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * Show no item if no data
 */
internal class ContactsFragmentShowEmptyClosure(
    private val fragment: ContactsFragment,
) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(loadStates: CombinedLoadStates) {
        // All three must hold; a refresh that is loading or failed, or an append not at its end,
        // hides the view.
        val isEmpty =
            loadStates.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && (fragment.contactsAdapter.itemCount == 0)
        fragment.binding!!.noItem.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
}
