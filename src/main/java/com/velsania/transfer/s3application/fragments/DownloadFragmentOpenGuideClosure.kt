package com.velsania.transfer.s3application.fragments

import android.content.Intent
import com.velsania.transfer.s3application.ads.InterstitialClosedListener

/**
 * Interstitial ad listener that starts the given activity from the fragment
 * once the ad is closed or fails to show.
 */
class DownloadFragmentOpenGuideClosure internal constructor(
    private val fragment: DownloadFragment,
    private val intent: Intent
) : InterstitialClosedListener {
    /**
     * The activity starts on either callback, so navigation never depends on the ad actually
     * showing.
     */
    override fun onInterstitialClosed() {
        fragment.startActivity(intent)
    }

    /**
     * Mirrors onInterstitialClosed so that a failed ad still opens the target screen.
     */
    override fun onInterstitialFailedToShow() {
        fragment.startActivity(intent)
    }
}
