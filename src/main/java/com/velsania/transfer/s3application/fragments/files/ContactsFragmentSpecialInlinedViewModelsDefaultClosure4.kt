/*
 * Supplies CreationExtras for a view model scoped to a lazily resolved owner, trying the caller's
 * extras producer first, then the owner's defaults.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Fragment owner extras producer
 */
class ContactsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Only a null producer reaches the fallback, because the producer's result type is non-null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner without a default factory gets no extras, e.g. a plain
                // ViewModelStoreOwner yields CreationExtras.Empty.
                CreationExtras.Empty
            }
        }
}
