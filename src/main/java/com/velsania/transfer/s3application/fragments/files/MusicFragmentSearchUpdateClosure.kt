/*
 * Coroutine body that resubmits the fragment's full music paging data to its adapter, narrowed by
 * the search query.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.paging.filter
import kotlinx.coroutines.CoroutineScope

internal class MusicFragmentSearchUpdateClosure(
    private val searchQuery: String,
    private val fragment: MusicFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // An empty query submits everything; otherwise names are kept by a case-insensitive
        // substring match, so "ro" keeps "Rock".
        val pagingData = if (searchQuery.isNotEmpty()) {
            fragment.allMusic.filter { model -> model.musicName.contains(searchQuery, ignoreCase = true) }
        } else {
            fragment.allMusic
        }
        fragment.musicAdapter.submitData(pagingData)
    }
}
