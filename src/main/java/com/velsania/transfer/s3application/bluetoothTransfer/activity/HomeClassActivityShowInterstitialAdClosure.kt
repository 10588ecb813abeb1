/*
 * Forwards an interstitial ad's outcome back to the home screen. Whether the ad fails to show or
 * is closed, it passes the held intent and dialog to the activity's proceedToNextScreen and logs a
 * matching analytics event.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.activity

import android.app.Dialog
import android.content.Intent

import com.velsania.transfer.s3application.ads.InterstitialClosedListener
import com.velsania.transfer.s3application.utils.Utils

class HomeClassActivityShowInterstitialAdClosure(
    private val activity: HomeClassActivity,
    private val intent: Intent,
    private val dialog: Dialog
) : InterstitialClosedListener {

    override fun onInterstitialFailedToShow() {
        activity.proceedToNextScreen(intent, dialog)
        Utils.analyticsEvent("Show_Fail_Home_Initis", "Show_Fail_Home_Initis")
    }

    override fun onInterstitialClosed() {
        Utils.analyticsEvent(
            "Show_Home_Initis_closed",
            "Show_Home_Initis_closed"
        )
        activity.proceedToNextScreen(intent, dialog)
    }
}
