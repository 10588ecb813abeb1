/*
 * Suspend callback that copies every contact in a PagingData with its selected flag set to the
 * given value, then submits the copies so the adapter redraws all rows.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.paging.PagingData
import androidx.paging.map

import com.velsania.transfer.s3application.models.ContactModel

/**
 * Update selected state and notify adapter
 */
internal class ContactsFragmentSelectAllRefreshClosure(
    private val fragment: ContactsFragment,
    private val isSelected: Boolean,
) : suspend (PagingData<ContactModel>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<ContactModel>) {
        // Builds new ContactModel instances that keep id, name, mobileNumber, vcfURI and filesize
        // and replace only the flag.
        val updatedPagingData = pagingData.map { data ->
            ContactModel(data.id, data.name, data.mobileNumber, data.vcfURI, data.filesize, isSelected)
        }
        fragment.contactsAdapter.submitData(updatedPagingData)
    }
}
