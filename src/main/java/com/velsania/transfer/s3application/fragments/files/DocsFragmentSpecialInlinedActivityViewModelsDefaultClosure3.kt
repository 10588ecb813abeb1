/*
 * Returns the host activity's default view model factory, so the view model is built as the
 * activity would build it; requireActivity throws while the fragment is detached.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DocsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    @Suppress("ktlint:standard")
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
