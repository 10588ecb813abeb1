package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * An implementation of the lambda required for [activityViewModels].
 */
class VideosFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> ViewModelStore {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
