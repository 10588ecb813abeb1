/*
 * Callback interface with a single method that takes no arguments; FilePickerPager passes one to
 * every picker page.
 */
package com.velsania.transfer.s3application.utils

interface Count {
    fun count()

}
