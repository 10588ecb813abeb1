/*
 * Supplies the hosting activity's view-model store, so view models are shared at activity scope.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Store producer for activity-scoped view models.
 */
class MusicFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached when this runs.
     */
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
