package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment

/**
 * An implementation of the lambda required for [by viewModels].
 */
class VideosFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    /**
     * The fragment itself is the default owner, scoping view models to it.
     */
    override fun invoke(): Fragment = fragment
}
