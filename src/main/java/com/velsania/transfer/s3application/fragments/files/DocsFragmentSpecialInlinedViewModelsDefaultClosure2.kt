/*
 * Turns an untyped owner producer into one typed as ViewModelStoreOwner.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.lifecycle.ViewModelStoreOwner

class DocsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    @Suppress("ktlint:standard")
    override fun invoke(): ViewModelStoreOwner {
        // Unchecked cast: a result that is not a ViewModelStoreOwner throws ClassCastException.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
