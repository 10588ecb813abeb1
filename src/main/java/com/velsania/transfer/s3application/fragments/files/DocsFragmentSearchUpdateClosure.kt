/*
 * Re-submits the fragment's stored paging data to its adapter, filtered by file name whenever a
 * search query is present.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.paging.filter
import kotlinx.coroutines.CoroutineScope

internal class DocsFragmentSearchUpdateClosure(
    private val searchQuery: String,
    private val fragment: DocsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Case-insensitive substring match: query "rep" keeps "Report.pdf" and "REPLY.docx"; an
        // empty query submits allDocs unchanged.
        val filteredItems = if (searchQuery.isNotEmpty()) {
            fragment.allDocs.filter { model -> model.fileName.contains(searchQuery, ignoreCase = true) }
        } else {
            fragment.allDocs
        }
        fragment.docsAdapter.submitData(filteredItems)
    }
}
