/*
 * Calls the wrapped producer each time and returns the owner it yields at that moment.
 */
package com.velsania.transfer.s3application.fragments

import androidx.lifecycle.ViewModelStoreOwner

class FilesFragmentSpecialInlinedViewModelsDefaultClosure22(private val ownerProducer: () -> ViewModelStoreOwner):  () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
