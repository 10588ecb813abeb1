/*
 * Chooses the creation extras for building a view model, and an explicitly supplied extras
 * producer always takes priority.
 */
package com.velsania.transfer.s3application.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FilesFragmentSpecialInlinedViewModelsDefaultClosure14(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The local copy lets the null check smart-cast the nullable function property.
        val extrasProducer = extrasProducer
        return if (extrasProducer != null) {
            extrasProducer()
        } else {
            // With no producer, the owner's default extras are used, falling back to
            // CreationExtras.Empty when the owner offers no defaults.
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }

}
