package com.velsania.transfer.s3application.activties

import android.view.View

class UploadActivityClosure5(private val activity: UploadActivity) : Runnable {
    override fun run() {
        // Only touch the layout while the activity is still referenced
        if (activity.activityWeakReference?.get() != null) {
            activity.prel.visibility = View.GONE
        }
    }
}
