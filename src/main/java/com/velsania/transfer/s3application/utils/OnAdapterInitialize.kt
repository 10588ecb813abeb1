/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package com.velsania.transfer.s3application.utils

interface OnAdapterInitialize {
    fun onAdapterInitializeCompleted()
}
