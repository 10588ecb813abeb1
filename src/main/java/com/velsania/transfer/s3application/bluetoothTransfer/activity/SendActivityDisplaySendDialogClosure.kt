/*
 * Ends the send screen once the interstitial ad is finished, running the same steps whether the ad
 * closed or failed to show. Each path logs the disconnect event, stops all Nearby Connections
 * endpoints only while one is connected, dismisses the activity's sent dialog if present, and
 * finishes the activity.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.activity

import com.velsania.transfer.s3application.ads.InterstitialClosedListener
import com.velsania.transfer.s3application.bluetoothTransfer.api.NearbyConnectionApi
import com.velsania.transfer.s3application.utils.Apps
import com.velsania.transfer.s3application.utils.Utils

class SendActivityDisplaySendDialogClosure(private val activity: SendActivity):InterstitialClosedListener {
    override fun onInterstitialClosed() {
        Utils.analyticsEvent("btnSendDisconnect", "btnSendDisconnectButton")
        if (NearbyConnectionApi.isEndPointConnected) {
            Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
        }
        activity.sentDialog?.dismiss()
        activity.finish()
    }

    override fun onInterstitialFailedToShow() {
        Utils.analyticsEvent("btnSendDisconnect", "btnSendDisconnectButton")
        if (NearbyConnectionApi.isEndPointConnected) {
            Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
        }
        activity.sentDialog?.dismiss()
        activity.finish()
    }
}
