/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner; a result of any other type
 * throws ClassCastException.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.lifecycle.ViewModelStoreOwner

class AppsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) :
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
