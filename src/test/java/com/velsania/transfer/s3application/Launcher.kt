package com.velsania.transfer.s3application

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velsania.transfer.s3application.activties.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Starts the app the way a user does: the manifest's launcher activity on a fresh Robolectric phone (the real Apps,
 * the device-media stand-in registered, -Dfiles put on its storage as path:bytes), then makes the clicks given in
 * -Dclicks (view id names, comma-separated; "allow" grants the storage permissions as the system dialog would,
 * "back" presses back) and prints each screen.
 *   mvn -q test -Dtest=Launcher -Dfiles=DCIM/a.jpg:2000 -Dclicks=btnGetStarted,allow,btnGetStarted,btnGetStarted
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    private var activity: Activity = Activity()

    @Test
    fun start() {
        Device.setUp(grant = false)
        for (file in (System.getProperty("files") ?: "").split(",").filter { it.isNotBlank() }) {
            Device.putFile(file.substringBefore(":"), file.substringAfter(":", "1000").toInt())
        }
        open(Intent(Device.app, SplashActivity::class.java))
        for (click in (System.getProperty("clicks") ?: "").split(",").filter { it.isNotBlank() }) {
            println("> $click")
            when (click) {
                "allow" -> Device.grantStorage()
                "back" -> activity.onBackPressed()
                else -> {
                    val id = activity.resources.getIdentifier(click, "id", activity.packageName)
                    (shown(topWindow(), id) ?: throw AssertionError("no view $click on screen")).performClick()
                }
            }
            settle()
        }
    }

    private fun open(intent: Intent) {
        activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        settle()
    }
    /** The view with this id that the user can see (several layouts may hold the same id). */
    private fun shown(view: View, id: Int): View? = if (view.id == id && view.isShown) view
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { shown((view as ViewGroup).getChildAt(it), id) }

    private fun topWindow(): View {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        return if (dialog != null && dialog.isShowing) dialog.window!!.decorView else activity.window.decorView
    }

    /** Lets timers and background work run, follows a started activity, and prints what the screen shows. */
    private fun settle() {
        repeat(20) { shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(700)); Thread.sleep(20) }
        shadowOf(activity).nextStartedActivity?.let { if (it.component != null) return open(it) }
        println("[${activity.javaClass.simpleName}${if (topWindow() != activity.window.decorView) " + dialog" else ""}]")
        print(topWindow(), "  ")
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) {
            val id = if (view.id > 0) view.resources.getResourceEntryName(view.id) else "-"
            println("$indent$id: ${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
    }
}
