/*
 * Picks a view model factory, preferring the owner's default over the held Fragment's default.
 */
package com.velsania.transfer.s3application.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FilesFragmentSpecialInlinedViewModelsDefaultClosure35(val thisViewModels: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>) : (() -> ViewModelProvider.Factory) {
    /**
     * Reading ownerDelegate.value may initialize the owner; a failed cast to
     * HasDefaultViewModelProviderFactory falls back to
     * thisViewModels.defaultViewModelProviderFactory.
     */
    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
}
