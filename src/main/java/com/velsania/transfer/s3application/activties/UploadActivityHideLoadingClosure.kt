package com.velsania.transfer.s3application.activties

import android.view.View

/**
 * A Runnable, so hiding can be posted and run after a delay.
 */
class UploadActivityHideLoadingClosure(private val activity: UploadActivity) : Runnable {
    override fun run() {
        // Only touch the layout while the activity is still referenced
        if (activity.activityWeakReference?.get() != null) {
            activity.loadingLayout.visibility = View.GONE
        }
    }
}
