/*
 * Resolves the owner producer's result as the view-model store owner.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class PhotosFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * A result that is not a ViewModelStoreOwner makes the cast throw a ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
