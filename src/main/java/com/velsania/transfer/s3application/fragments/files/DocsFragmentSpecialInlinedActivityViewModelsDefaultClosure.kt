/*
 * Returns the host activity's ViewModelStore, so view models are stored at activity scope.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DocsFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Throws unless the fragment is attached.
        return fragment.requireActivity().viewModelStore
    }
}
