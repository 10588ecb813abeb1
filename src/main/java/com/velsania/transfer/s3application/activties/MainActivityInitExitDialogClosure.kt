/*
 * Starts the held intent from MainActivity when an interstitial closes or fails to show, so
 * navigation continues on both outcomes.
 */
package com.velsania.transfer.s3application.activties

import android.content.Intent
import com.velsania.transfer.s3application.ads.InterstitialClosedListener

class MainActivityInitExitDialogClosure(
    private val activity: MainActivity,
    private val intent: Intent
) : InterstitialClosedListener {

    override fun onInterstitialClosed() {
        activity.startActivity(intent)
    }

    override fun onInterstitialFailedToShow() {
        activity.startActivity(intent)
    }
}
