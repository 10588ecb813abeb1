package com.velsania.transfer.s3application.activties

import kotlinx.coroutines.CoroutineScope

// Coroutine body that refreshes the view model's data
internal class MainActivityRefreshDataClosure(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Launched from lifecycleScope, so refreshData starts on the main dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.refreshData()
    }
}
