/*
 * Supplies the ViewModelStore of the fragment's host activity, so view models obtained through it
 * are shared at activity scope.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AppsFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
