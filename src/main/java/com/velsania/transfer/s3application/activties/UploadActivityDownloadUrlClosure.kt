/*
 * Shows the upload-finished dialog once the interstitial closes or fails to show, passing the
 * download URL, the displayed zip size text and the item count.
 */
package com.velsania.transfer.s3application.activties

import com.velsania.transfer.s3application.ads.InterstitialClosedListener

import java.util.concurrent.atomic.AtomicReference

/**
 * The URL is read with get() when a callback fires, so the value stored last before the ad ends is
 * the one used.
 */
class UploadActivityDownloadUrlClosure(
    private val activity: UploadActivity,
    private val url: AtomicReference<String>
) : InterstitialClosedListener {
    override fun onInterstitialClosed() { activity.uploadedDialog(url.get(), activity.binding.tvZipSize.text.toString(), activity.uploadingItemsPath.size.toString()) }
    override fun onInterstitialFailedToShow() { activity.uploadedDialog(url.get(), activity.binding.tvZipSize.text.toString(), activity.uploadingItemsPath.size.toString()) }
}
