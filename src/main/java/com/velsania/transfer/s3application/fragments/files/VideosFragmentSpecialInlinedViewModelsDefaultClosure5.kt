/*
 * Acts as the default-factory provider for a fragment's ViewModel lookup. Each invoke resolves the
 * lazy owner, then returns that owner's own default factory if it has one, otherwise the
 * fragment's.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the default ViewModel factory, preferring the owner's own one over the fragment's.
 */
class VideosFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the lazy owner on the first call; later calls reuse the same
        // owner.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            thisViewModels.defaultViewModelProviderFactory
    }
}
