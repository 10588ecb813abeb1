package com.velsania.transfer.s3application

import com.velsania.transfer.s3application.activties.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun starts() {
        Device.setUp()
        val a = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("SPLASH mgr=" + android.os.Environment.isExternalStorageManager() + " " + a.window.decorView)
    }
}
