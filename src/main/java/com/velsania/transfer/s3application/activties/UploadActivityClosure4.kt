package com.velsania.transfer.s3application.activties

class UploadActivityClosure4(private val activity: UploadActivity) : Runnable {
    override fun run() {
        activity.showInterstitial()
    }
}
