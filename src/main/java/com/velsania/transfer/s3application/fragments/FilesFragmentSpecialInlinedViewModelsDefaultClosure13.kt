/*
 * Returns the view model store of the lazily resolved owner; the first call forces the owner to be
 * resolved, and later calls reuse it.
 */
package com.velsania.transfer.s3application.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FilesFragmentSpecialInlinedViewModelsDefaultClosure13(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :  () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
