/*
 * Picks creation extras for a view model from a lazily resolved owner, preferring an explicit
 * producer.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class PhotosFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val factoryProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Without a producer, an owner that offers default factories supplies its own extras, and
        // any other owner gets CreationExtras.Empty.
        return factoryProducer?.invoke() ?: when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
