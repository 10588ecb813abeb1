/*
 * Filters the fragment's full paging data by video name, ignoring case, and submits the result to
 * the video adapter; an empty query submits every video unchanged.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.paging.filter
import kotlinx.coroutines.CoroutineScope

internal class VideosFragmentSearchUpdateClosure(
    private val searchQuery: String,
    private val fragment: VideosFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val finalPagingData = if (searchQuery.isNotEmpty()) {
            // Items whose videoName is null never match, because null == true is false.
            fragment.allVideos.filter { data ->
                data.videoName?.contains(searchQuery, ignoreCase = true) == true
            }
        } else {
            fragment.allVideos
        }
        fragment.videoAdapter.submitData(finalPagingData)
    }
}
