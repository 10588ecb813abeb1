/*
 * Returns the fragment it was given, acting as a producer of that fragment.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment

class DocsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    @Suppress("ktlint:standard")
    override fun invoke(): Fragment {
        return fragment
    }
}
