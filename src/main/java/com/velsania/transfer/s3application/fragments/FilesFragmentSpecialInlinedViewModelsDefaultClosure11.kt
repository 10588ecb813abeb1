/*
 * Returns the fragment passed at construction, unchanged, each time it is invoked.
 */
package com.velsania.transfer.s3application.fragments

import androidx.fragment.app.Fragment

class FilesFragmentSpecialInlinedViewModelsDefaultClosure11(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment;
    }

}
