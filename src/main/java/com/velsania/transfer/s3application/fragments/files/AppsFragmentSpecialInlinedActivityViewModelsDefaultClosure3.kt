/*
 * Supplies the host activity's default view model factory for activity-scoped view models;
 * requireActivity throws if the fragment is detached.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AppsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
