/*
 * Supplies the ViewModelStore of a lazily resolved owner; reading the Lazy value here resolves the
 * owner on the first call if it is not resolved yet.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Fragment owner store producer
 */
class ContactsFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
