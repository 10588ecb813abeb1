package com.velsania.transfer.s3application

import android.app.Activity
import android.app.Service
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration

/**
 * Starts the app the way a user does: the manifest's launcher activity on a fresh Robolectric phone (the real Apps,
 * the device-media stand-in registered, -Dfiles put on its storage as path:bytes and -Dcontacts in its contacts as
 * name:number), then makes the clicks given in
 * -Dclicks (comma-separated) and prints each screen and toast. A click is a view id name (`id#N`: the N-th shown view
 * with that id), `id=text` (types text; `@clip` pastes the clipboard), `allow` (grants the manifest's permissions as
 * the system dialog would), `back`, `second` (the launcher activity on another phone) or `switch` (to the other phone).
 *   mvn -q test -Dtest=Launcher -Dfiles=DCIM/a.jpg:2000 -Dclicks=btnGetStarted,allow,btnGetStarted,btnGetStarted
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    /** Each phone's activities, the one on screen last. */
    private val phones = mutableListOf<MutableList<ActivityController<Activity>>>()
    private var phone = 0
    private val activity: Activity get() = phones[phone].last().get()
    private var toasts = 0
    /**
     * Captured when the class is built, before start() silences System.out, so the launcher's own
     * lines still print.
     */
    private val out = System.out

    @Test
    fun start() {
        System.setOut(PrintStream(OutputStream.nullOutputStream())) // Paging's JVM logger prints every page it loads
        // Permissions start ungranted, so the app asks for them, and the "allow" click grants
        // them.
        Device.setUp(grant = false)
        for (file in (System.getProperty("files") ?: "").split(",").filter { it.isNotBlank() }) {
            // A missing ":bytes" part means 1000 bytes: "DCIM/a.jpg" gives 1000 and
            // "DCIM/a.jpg:2000" gives 2000. A part that is not a number throws.
            Device.putFile(file.substringBefore(":"), file.substringAfter(":", "1000").toInt())
        }
        for (contact in (System.getProperty("contacts") ?: "").split(",").filter { it.isNotBlank() }) {
            // Without ":", substringAfter returns the whole entry, so the number equals the name.
            Device.addContact(contact.substringBefore(":"), contact.substringAfter(":"))
        }
        // The first phone is opened before any click, and it is the one the clicks start on.
        second()
        for (click in (System.getProperty("clicks") ?: "").split(",").filter { it.isNotBlank() }) {
            out.println("> $click")
            when {
                // Grants storage access and every permission the manifest requests, not only the
                // media ones.
                click == "allow" -> Device.grantStorage().also { shadowOf(Device.app).grantPermissions(*Device.app.packageManager
                    .getPackageInfo(Device.app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!) }
                // Back goes to a dialog shown over this phone's activity if there is one,
                // otherwise to the activity.
                click == "back" -> dialog()?.onBackPressed() ?: activity.onBackPressed()
                // second() has already settled through open(), so settle() below is skipped.
                click == "second" -> { second(); continue }
                // Wraps around: with two phones, each switch toggles between 0 and 1.
                click == "switch" -> phone = (phone + 1) % phones.size
                "=" in click -> (view(click.substringBefore("=")) as TextView).text = click.substringAfter("=").let {
                    if (it == "@clip") Device.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text else it
                }
                else -> view(click).performClick()
            }
            settle()
        }
    }

    /** A new phone, on which the launcher activity starts. */
    private fun second() {
        phones += mutableListOf<ActivityController<Activity>>()
        phone = phones.lastIndex
        open(Device.app.packageManager.getLaunchIntentForPackage(Device.app.packageName)!!)
    }

    private fun open(intent: Intent) {
        // The new controller goes last in the list, which makes it this phone's screen on top.
        phones[phone] += Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        settle()
    }

    /** `id` or `id#N`: the N-th view with that id that the user can see, in screen order. */
    private fun view(name: String): View {
        // An unknown id name gives 0, which no view has, so view() then fails with "no view".
        val id = activity.resources.getIdentifier(name.substringBefore("#"), "id", activity.packageName)
        // N counts from 1 and defaults to 1: "id#2" is the second shown view with that id.
        return shown(topWindow(), id).elementAtOrNull(name.substringAfter("#", "1").toInt() - 1)
            ?: throw AssertionError("no view $name on screen")
    }

    private fun shown(view: View, id: Int): Sequence<View> = sequence {
        // isShown also excludes views inside a hidden parent.
        if (view.id == id && view.isShown) yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(shown(view.getChildAt(i), id))
    }

    /** The latest dialog that shows over this phone's activity. */
    private fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context) === activity }

    private fun owner(context: Context): Context =
        if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

    private fun topWindow(): View = dialog()?.window?.decorView ?: activity.window.decorView

    /**
     * Lets timers and background work run, runs the services the app starts, follows a started or finished activity
     * as Android does (the one below stops, or restarts and resumes) and prints what the screen shows.
     */
    private fun settle() {
        // 20 rounds × 700 ms gives the looper 14 s of clock time on every settle.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
            Thread.sleep(20)
            while (true) {
                // Each started service is built, created and given one start command. Services
                // started by those run in the same loop.
                val service = shadowOf(Device.app).nextStartedService ?: break
                Robolectric.buildService(Class.forName(service.component!!.className) as Class<Service>, service).create().startCommand(0, 1)
            }
            // Only toasts newer than the last count seen are printed, and then only the latest of
            // them.
            if (ShadowToast.shownToastCount() > toasts) out.println("toast: ${ShadowToast.getTextOfLatestToast()}")
            toasts = ShadowToast.shownToastCount()
        }
        val screens = phones[phone]
        val top = screens.last()
        // Finished screens are dropped. Only the top one is paused and stopped first, because the
        // ones below are already stopped.
        screens.filter { it.get().isFinishing }.forEach { screens.remove(it); if (it === top) it.pause().stop(); it.destroy() }
        val started = shadowOf(Device.app).nextStartedActivity
        if (started?.component != null) {
            // The old top is stopped only if it is still in the list and was not just finished and
            // destroyed.
            if (screens.lastOrNull() === top) top.pause().stop()
            // open() settles again, so a chain of started activities is followed to its end.
            return open(started)
        }
        if (screens.isEmpty()) return out.println("[closed]")
        // When the top screen finished, the one below restarts and resumes, and settling again
        // prints it.
        if (screens.last() !== top) return screens.last().restart().resume().let { settle() }
        out.println("[${activity.javaClass.simpleName}${if (dialog() != null) " + dialog" else ""}]")
        print(topWindow(), "  ")
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) {
            val id = if (view.id > 0) view.resources.getResourceEntryName(view.id) else "-"
            out.println("$indent$id: ${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
    }
}
