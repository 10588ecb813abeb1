/*
 * Supplies CreationExtras for a view model looked up from the host activity.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DocsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    @Suppress("ktlint:standard")
    override fun invoke(): CreationExtras {
        // The producer's non-null result wins; a missing producer or a null result falls back to
        // the activity's defaults, and requireActivity throws while the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
