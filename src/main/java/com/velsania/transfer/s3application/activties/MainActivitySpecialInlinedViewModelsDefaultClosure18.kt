/*
 * Delegates to the optional extras producer; a null producer makes each call return the activity's
 * defaultViewModelCreationExtras instead of failing.
 */
package com.velsania.transfer.s3application.activties

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivitySpecialInlinedViewModelsDefaultClosure18(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras { override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
