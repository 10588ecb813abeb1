/*
 * Returns the view model store of the owner held behind a Lazy.
 */
package com.velsania.transfer.s3application.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FilesFragmentSpecialInlinedViewModelsDefaultClosure33(val ownerDelegate: Lazy<ViewModelStoreOwner>) : (() -> ViewModelStore) {
    /**
     * Accessing ownerDelegate.value triggers the owner's initialization if it has not happened
     * yet.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
