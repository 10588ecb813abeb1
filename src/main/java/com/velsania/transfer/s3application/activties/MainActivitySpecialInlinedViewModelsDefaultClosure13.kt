/*
 * Supplies the activity's defaultViewModelProviderFactory on demand; nothing is cached, so each
 * invoke reads the property again.
 */
package com.velsania.transfer.s3application.activties

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivitySpecialInlinedViewModelsDefaultClosure13(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory { override fun invoke() = activity.defaultViewModelProviderFactory }
