/*
 * Produces creation extras for an activity-scoped view model: the caller's extras when a producer
 * is given and returns non-null, otherwise the host activity's default extras.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class AppsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras?>?,
    private val fragment: Fragment
) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
