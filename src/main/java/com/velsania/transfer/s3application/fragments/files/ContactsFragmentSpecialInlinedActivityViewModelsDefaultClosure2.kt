/*
 * Supplies CreationExtras for an activity-scoped view model, using the caller's extras producer
 * when one is given and the host activity's default extras otherwise.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Activity extras producer
 */
class ContactsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        // The fallback runs only when no producer was passed, since the producer's result type is
        // non-null; requireActivity throws if the fragment is detached.
        return factoryPromise
            ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
