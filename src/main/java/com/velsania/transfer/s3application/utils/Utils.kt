package com.velsania.transfer.s3application.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

/** App-wide state of the current selection and small helpers shared by the screens. */
object Utils {
    const val PAGE_COUNT = 6

    /** Number and total bytes of the picked items (the selection is capped at about 1 GB). */
    @JvmField var totalItems: Int = 0
    @JvmField var totalSize: Double = 0.0
    @JvmField var size: Long = 0

    /** Document type that the Docs page shows: "excel", "pdf", "zip", "txt", "ppt" or "word". */
    @JvmField var type: String = ""

    fun analyticsEvent(event: String, value: String) {
        val bundle = Bundle()
        // The event name is also the bundle key, so the value is logged under a parameter named
        // after the event.
        bundle.putString(event, value)
        FirebaseAnalytics.getInstance(Apps.applicationContext()).logEvent(event, bundle)
    }

    fun checkConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null with no network, and a network that is still connecting counts
        // as not connected.
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }
}
