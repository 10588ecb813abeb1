/*
 * Picks the view-model factory for a lazily resolved owner, falling back to the fragment's own
 * default factory.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MusicFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner.value
        // An owner that offers a default factory supplies it; any other owner, such as a bare
        // store owner, gets the fragment's, so a factory is always returned.
        return if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
