/*
 * Returns the same Fragment it was built with on every call.
 */
package com.velsania.transfer.s3application.fragments

import androidx.fragment.app.Fragment

class FilesFragmentSpecialInlinedViewModelsDefaultClosure26(val thisViewModels: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment = thisViewModels
}
