/*
 * Returns the fragment passed in, so it can act as the owner producer for fragment-scoped view
 * models.
 */
package com.velsania.transfer.s3application.fragments.files

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class PhotosFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
