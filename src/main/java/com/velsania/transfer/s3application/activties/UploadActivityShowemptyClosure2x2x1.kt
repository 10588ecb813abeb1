package com.velsania.transfer.s3application.activties

import com.velsania.transfer.s3application.ads.InterstitialClosedListener

class UploadActivityShowemptyClosure2x2x1(private val activity: UploadActivity) : InterstitialClosedListener {
    override fun onInterstitialClosed() {
        activity.dialog_E()
    }
    override fun onInterstitialFailedToShow() {
        activity.dialog_E()
    }
}
