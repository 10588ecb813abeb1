/*
 * Returns the store of a lazily resolved owner; the first call resolves the owner, and later calls
 * reuse it.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MusicFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
