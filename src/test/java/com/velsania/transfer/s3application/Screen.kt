package com.velsania.transfer.s3application

import android.app.Activity
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Drives the app as a user does: taps views by id, lets time pass, follows the activities it starts. */
object Screen {
    /**
     * Settling 0 seconds runs tasks already due on the main looper without moving the clock.
     */
    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(type, intent.setClass(Device.app, type)).setup().get().also { settle(it, 0) }

    /** The window on top: the latest dialog while it shows, else the activity's. */
    fun top(activity: Activity): View =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView

    fun tap(activity: Activity, id: Int, seconds: Long = 1) {
        (top(activity).findViewById(id) ?: activity.findViewById<View>(id)).performClick()
        settle(activity, seconds)
    }

    fun settle(activity: Activity, seconds: Long) {
        // Advances the clock, running each delayed task that falls due.
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(seconds))
    }

    /** The activity [from] started, checked to be [type] and opened with its intent. */
    fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        // Fails when nothing was started, since the class name is then null.
        assertEquals(type.name, intent?.component?.className)
        return open(type, intent)
    }
}
