/*
 * Supplies CreationExtras: the producer's result when a producer was given, otherwise the
 * activity's default creation extras.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SendActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
        override operator fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
