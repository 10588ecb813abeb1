/*
 * Supplies the host activity's default ViewModelProvider.Factory, so activity-scoped view models
 * are built by the activity's factory along with its store and extras.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Activity factory producer
 */
class ContactsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val thisActivityViewModels: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
