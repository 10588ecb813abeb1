/*
 * Yields the activity's ViewModelStore on each invocation; this object keeps only the activity
 * reference, not the store.
 */
package com.velsania.transfer.s3application.activties

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivitySpecialInlinedViewModelsDefaultClosure17(private val activity: ComponentActivity) : () -> ViewModelStore { override fun invoke() = activity.viewModelStore }
