/*
 * Cancels the activity's upload whether the interstitial closes or fails to show, so ad failure
 * does not block cancellation.
 */
package com.velsania.transfer.s3application.activties

import com.velsania.transfer.s3application.ads.InterstitialClosedListener

class UploadActivityCancelUploadClosure(private val activity: UploadActivity) : InterstitialClosedListener {
    override fun onInterstitialClosed() {
        activity.cancelUpload()
    }
    override fun onInterstitialFailedToShow() {
        activity.cancelUpload()
    }
}
