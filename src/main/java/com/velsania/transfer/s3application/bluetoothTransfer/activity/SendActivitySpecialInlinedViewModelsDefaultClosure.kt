/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, read from the activity each
 * time it is invoked.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SendActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
        override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
