/*
 * Returns the ViewModelStore of the lazily resolved owner; reading value runs the lazy owner
 * producer first if it has not run.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AppsFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
