package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment

/**
 * Fragment owner producer: returns the fragment itself
 */
class ContactsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The fragment itself is the owner, so view models are scoped to it.
        return thisViewModels
    }
}
