/*
 * Picks CreationExtras for a view model lookup through a three-step fallback.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DocsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    @Suppress("ktlint:standard")
    override fun invoke(): CreationExtras {
        // First the producer's non-null result, then the owner's defaults if it implements
        // HasDefaultViewModelProviderFactory, else CreationExtras.Empty; with no producer and a
        // plain owner, Empty is returned.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
