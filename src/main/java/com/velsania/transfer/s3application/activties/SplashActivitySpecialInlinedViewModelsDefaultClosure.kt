/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so the splash
 * view models come from that factory.
 */
package com.velsania.transfer.s3application.activties

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SplashActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
