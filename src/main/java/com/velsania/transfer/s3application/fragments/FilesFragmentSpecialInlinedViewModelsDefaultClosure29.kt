/*
 * Supplies creation extras from the first of three sources that yields a value.
 */
package com.velsania.transfer.s3application.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FilesFragmentSpecialInlinedViewModelsDefaultClosure29(val extrasProducer: (() -> CreationExtras)?, val ownerDelegate: Lazy<ViewModelStoreOwner>) : (() -> CreationExtras) {
    /**
     * An explicit producer wins, and then the lazy owner is never read; otherwise an owner
     * implementing HasDefaultViewModelProviderFactory gives its defaults; any other owner gets
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
