/*
 * Suspend callback run for each new PagingData of contacts: it hides the loading wrapper, stores
 * the data unfiltered and submits it to the fragment's adapter.
 */
package com.velsania.transfer.s3application.fragments.files

import android.view.View

import androidx.paging.PagingData

import com.velsania.transfer.s3application.models.ContactModel

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job

/**
 * Update UI when contacts are paged
 */
internal class ContactsFragmentPresentDataClosure(
    private val fragment: ContactsFragment,
) : suspend (PagingData<ContactModel>) -> Unit {
    override suspend fun invoke(contactData: PagingData<ContactModel>) {
        // Stores the Job of the coroutine running this callback on the fragment.
        fragment.listJob = currentCoroutineContext().job
        // The !! throws if the fragment's binding is null, so this must only run while its view
        // exists.
        fragment.binding!!.include.pbLoadingWrapper.visibility = View.GONE
        // Kept unfiltered because the search closure filters from this field.
        fragment.allContacts = contactData
        fragment.contactsAdapter.submitData(contactData)
        fragment.onDataFetched("")
    }
}
