/*
 * Supplies creation extras for a view model: the given producer's extras when one is passed,
 * otherwise the hosting activity's defaults.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class PhotosFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val factoryProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is not attached.
        return factoryProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
