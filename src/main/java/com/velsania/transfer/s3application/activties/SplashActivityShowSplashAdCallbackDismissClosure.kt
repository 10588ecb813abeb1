/*
 * Runs when the splash ad is dismissed. With storage access granted, it moves on to the welcome or
 * main screen. Otherwise it reveals the Get Started button and hides the loading views.
 */
package com.velsania.transfer.s3application.activties

import android.view.View
import com.velsania.transfer.s3application.ads.Callback_dismiss

class SplashActivityShowSplashAdCallbackDismissClosure internal constructor(private val activity: SplashActivity) : Callback_dismiss {
    override fun close() {
        try {

            // Both branches act only while the weak reference still yields the splash activity;
            // any exception thrown inside is swallowed.
            if (activity.isStorageGranted()) {
                val activity: SplashActivity? = activity.activityWeakReference?.get()

                if (activity != null) {
                    this.activity.navigateToWelcomeOrMain()
                }
            } else {
                val activity: SplashActivity? = activity.activityWeakReference?.get()

                if (activity != null) {
                    this.activity.interstitialLoading.visibility=View.GONE
                    this.activity.binding.progressBar.visibility=View.GONE
                    this.activity.binding.btnGetStarted.visibility=View.VISIBLE
                    this.activity.binding.textbelow.visibility=View.GONE
                }
            }

        }catch (ex: Exception){}
    }
}
