/*
 * Calls ownerProducer each time, so the returned owner reflects that producer's current answer.
 */
package com.velsania.transfer.s3application.fragments

import androidx.lifecycle.ViewModelStoreOwner

class FilesFragmentSpecialInlinedViewModelsDefaultClosure37(val ownerProducer: (() -> ViewModelStoreOwner)) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
