/*
 * Producer that returns the fragment itself as the default view-model store owner.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment

class MusicFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
