/*
 * Returns the captured fragment itself, serving as the default owner producer for fragment-scoped
 * view models.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment

class AppsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<androidx.fragment.app.Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
