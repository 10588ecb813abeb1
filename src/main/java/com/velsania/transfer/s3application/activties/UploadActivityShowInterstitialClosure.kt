/*
 * Runnable wrapper that calls showInterstitial on the upload activity when run.
 */
package com.velsania.transfer.s3application.activties

class UploadActivityShowInterstitialClosure(private val activity: UploadActivity) : Runnable {
    override fun run() {
        activity.showInterstitial()
    }
}
