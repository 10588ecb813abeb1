package com.velsania.transfer.s3application.fragments.files

import androidx.paging.filter
import kotlinx.coroutines.CoroutineScope

class AppsFragmentSearchUpdateClosure(private val searchQuery: String, private val fragment: AppsFragment) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Each call filters the full allApps list, so a shorter query widens the results instead of
     * narrowing the previous filtered list.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty query shows the full list; otherwise match app names ignoring case
        fragment.appsAdapter.submitData(if (searchQuery.length > 0) fragment.allApps.filter { app -> app.appname.contains(searchQuery, true) } else fragment.allApps)
    }
}
