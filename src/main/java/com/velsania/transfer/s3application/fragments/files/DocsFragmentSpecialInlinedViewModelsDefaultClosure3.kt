/*
 * Supplies the ViewModelStore of an owner that is resolved lazily.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DocsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    @Suppress("ktlint:standard")
    override fun invoke(): ViewModelStore {
        // Reading value runs the lazy initializer on first use, so the owner is resolved only when
        // a store is needed.
        return ownerDelegate.value.viewModelStore
    }
}
