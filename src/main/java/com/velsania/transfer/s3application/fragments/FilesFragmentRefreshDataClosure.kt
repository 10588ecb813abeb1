/*
 * Suspending block that ignores its coroutine scope and asks the fragment's view model to refresh
 * its data.
 */
package com.velsania.transfer.s3application.fragments

import kotlinx.coroutines.CoroutineScope

internal class FilesFragmentRefreshDataClosure(private val fragment: FilesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.refreshData();
    }
}
