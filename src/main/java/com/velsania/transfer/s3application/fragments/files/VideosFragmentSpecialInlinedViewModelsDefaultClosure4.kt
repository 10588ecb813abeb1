/*
 * Picks CreationExtras for a view model in three steps: the given producer, then the owner's
 * default extras, then CreationExtras.Empty.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * An implementation of the lambda required for [by viewModels].
 */
class VideosFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * Reading ownerDelegate.value resolves the lazy owner; an owner that does not implement
     * HasDefaultViewModelProviderFactory falls through to Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
}
