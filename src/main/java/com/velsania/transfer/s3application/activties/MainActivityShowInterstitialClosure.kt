/*
 * Interstitial listener whose close and failure callbacks both do nothing, so neither outcome
 * triggers further work.
 */
package com.velsania.transfer.s3application.activties

import com.velsania.transfer.s3application.ads.InterstitialClosedListener

class MainActivityShowInterstitialClosure : InterstitialClosedListener {

    override fun onInterstitialClosed() {
        // No-op
    }

    override fun onInterstitialFailedToShow() {
        // No-op
    }

}
