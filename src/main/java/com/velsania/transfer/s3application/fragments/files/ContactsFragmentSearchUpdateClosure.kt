/*
 * Suspend block that refilters the stored contact paging data by the search query and submits the
 * result to the adapter, or restores the full list when the query is empty.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.paging.filter

import kotlinx.coroutines.CoroutineScope

/**
 * Apply search to filter contacts
 */
internal class ContactsFragmentSearchUpdateClosure(
    private val searchQuery: String,
    private val fragment: ContactsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filteredData = if (searchQuery.isNotEmpty()) {
            // Case-insensitive substring match that drops contacts with a null name, e.g. query
            // "an" keeps "Ann" and "JOAN".
            fragment.allContacts.filter { it.name?.contains(searchQuery, true) == true }
        } else {
            fragment.allContacts
        }
        fragment.contactsAdapter.submitData(filteredData)
    }
}
