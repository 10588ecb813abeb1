/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner; a result of any other type
 * throws ClassCastException on invoke.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Fragment owner producer
 */
class ContactsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
