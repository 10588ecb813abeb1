/*
 * Supplies the ViewModelStore of the fragment's host activity, so view models kept there are
 * shared with that activity; requireActivity throws if the fragment is detached.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Activity store producer
 */
class ContactsFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val thisActivityViewModels: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
