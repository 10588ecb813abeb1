/*
 * Supplies the activity's ViewModelStore when invoked, so ViewModels are kept in that activity's
 * store.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SendActivitySpecialInlinedViewModelsDefaultClosure5(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
