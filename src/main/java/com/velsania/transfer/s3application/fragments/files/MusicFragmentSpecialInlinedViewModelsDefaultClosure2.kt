/*
 * Forwards to the given owner producer, calling it afresh each time this producer is invoked.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.lifecycle.ViewModelStoreOwner

class MusicFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
