/*
 * Shows the fragment's clear dialog after an interstitial, whether the ad closed or failed to
 * show; nothing happens while clearDialog is null.
 */
package com.velsania.transfer.s3application.fragments

import com.velsania.transfer.s3application.ads.InterstitialClosedListener

class FilesFragmentShowClearDialogClosure internal constructor(private val fragment: FilesFragment): InterstitialClosedListener {
    override fun onInterstitialClosed() {

        fragment.clearDialog?.show();
    }

    override fun onInterstitialFailedToShow() {

        fragment.clearDialog?.show();
    }

}
