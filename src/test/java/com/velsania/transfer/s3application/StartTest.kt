package com.velsania.transfer.s3application

import android.Manifest
import android.content.Context
import android.app.Activity
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.velsania.transfer.s3application.activties.MainActivity
import com.velsania.transfer.s3application.activties.SplashActivity
import com.velsania.transfer.s3application.activties.WelcomeActivity
import com.velsania.transfer.s3application.activties.guide
import com.velsania.transfer.s3application.ads.AdMobInterstitial
import com.velsania.transfer.s3application.ads.AppOpenManager
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity
import com.velsania.transfer.s3application.utils.BillingUtilsIAP
import com.velsania.transfer.s3application.utils.SharedPrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: Splash, permission, Welcome, Home, MainActivity; the guide's purchase; premium. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun freshDevice() = Device.setUp(grant = false)

    @After
    fun store() {
        BillingClient.resetForTest()
        BillingUtilsIAP.isPremium = false
        SharedPrefUtils.getInstance(Device.app)!!.premium = false
    }

    private fun splash(): SplashActivity = Screen.open(SplashActivity::class.java).also { Screen.settle(it, 13) }

    @Test
    fun splashAsksForStorageThenWelcomesFirstAndGoesHomeLater() {
        val first = splash()
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.btnGetStarted).visibility)
        Screen.tap(first, R.id.btnGetStarted)
        assertNotNull(Screen.top(first).findViewById(R.id.txtLink))
        Device.grantStorage()
        Screen.tap(first, R.id.btnGetStarted)
        Screen.tap(first, R.id.btnGetStarted)
        Screen.next(first, WelcomeActivity::class.java)

        val second = splash()
        Screen.tap(second, R.id.btnGetStarted)
        Screen.next(second, HomeClassActivity::class.java)
    }

    @Test
    fun offlineSplashShowsTheLayoutWithoutAds() {
        shadowOf(Device.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val offline = splash()
        assertNotNull(offline.findViewById(R.id.btn_getStarted))
        assertNull(offline.findViewById(R.id.constraintAdLayout))
    }

    @Test
    fun welcomeTourLeadsHome() {
        val welcome = Screen.open(WelcomeActivity::class.java)
        Screen.tap(welcome, R.id.txtnxt1)
        assertEquals(View.VISIBLE, welcome.findViewById<View>(R.id.constwo).visibility)
        assertEquals(View.INVISIBLE, welcome.findViewById<View>(R.id.consone).visibility)
        Screen.tap(welcome, R.id.nxt2)
        Screen.next(welcome, HomeClassActivity::class.java)
    }

    @Test
    fun homeOpensBothModesAndAsksBeforeExit() {
        Device.grantStorage()
        shadowOf(Device.app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        val home = Screen.open(HomeClassActivity::class.java)
        home.binding.notPaidLayout.uploading.performClick()
        val link = Screen.next(home, MainActivity::class.java)
        assertEquals(1, link.intent.getIntExtra("SharingType", -1))
        assertEquals("Download", link.findViewById<android.widget.TextView>(R.id.tabSecond).text)

        home.binding.notPaidLayout.sharing.performClick()
        Screen.settle(home, 1)
        Screen.tap(home, R.id.continue_btn)
        val nearby = Screen.next(home, MainActivity::class.java)
        assertEquals("Receive", nearby.findViewById<android.widget.TextView>(R.id.tabSecond).text)

        home.onBackPressed()
        Screen.settle(home, 1)
        Screen.tap(home, R.id.btnno)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        Screen.tap(home, R.id.btnyes)
        assertTrue(home.isFinishing)
    }

    @Test
    fun homeTakesASuggestionAndStopsItsAnimationWhenClosed() {
        val screen = Robolectric.buildActivity(HomeClassActivity::class.java).setup()
        val home = screen.get()
        home.onBackPressed()
        Screen.tap(home, R.id.btnsuggest)
        assertNotNull(Screen.top(home).findViewById(R.id.edit)) // the suggestion box
        val wifi = home.binding.notPaidLayout.wifi
        screen.pause().stop().destroy()
        val frame = shadowOf(wifi.drawable).createdFromResId
        Screen.settle(home, 2)
        assertEquals(frame, shadowOf(wifi.drawable).createdFromResId)
    }

    /** An interstitial that loaded but fails when shown, as the ad service may answer. */
    private fun failingAd() = object : InterstitialAd() {
        var callback: FullScreenContentCallback? = null
        override fun show(activity: Activity) {
            Handler(Looper.getMainLooper()).post { callback!!.onAdFailedToShowFullScreenContent(AdError(0, "Ad failed to show")) }
        }
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {
            this.callback = callback
        }
    }

    @Test
    fun anInterstitialThatIsMissingOrFailsHandsControlBack() {
        val screen = Screen.open(WelcomeActivity::class.java)
        var closed = 0
        AdMobInterstitial.showInterstitial(screen, { closed++ }, "test")
        assertEquals(1, closed)
        assertFalse(AppOpenManager.isShowingAd)

        AdMobInterstitial.mInterstitialAd = failingAd()
        AdMobInterstitial.showInterstitial(screen, { closed++ }, "test")
        Screen.settle(screen, 1)
        assertEquals(2, closed)
        AdMobInterstitial.mInterstitialAd = failingAd()
        AdMobInterstitial.showInterstitial(screen, true) { closed++ }
        Screen.settle(screen, 1)
        assertEquals(3, closed)

        AdMobInterstitial.isInCycle = true
        AdMobInterstitial.mInterstitialAd = failingAd()
        AdMobInterstitial.showInterstitial(screen, "test")
        Screen.settle(screen, 1)
        assertNull(AdMobInterstitial.mInterstitialAd) // a new one may be requested
        assertFalse(AdMobInterstitial.isInCycle)
        assertFalse(AppOpenManager.isShowingAd)
    }

    @Test
    fun guideExpandsSectionsAndItsPurchaseLeavesAdsOn() {
        val guide = Screen.open(guide::class.java)
        Screen.tap(guide, R.id.dropdownIcon2)
        assertEquals(View.VISIBLE, guide.findViewById<View>(R.id.lin2).visibility)
        Screen.tap(guide, R.id.dropdownIcon2)
        assertEquals(View.GONE, guide.findViewById<View>(R.id.lin2).visibility)
        Screen.tap(guide, R.id.guide3)
        Screen.settle(guide, 2)
        assertFalse(BillingUtilsIAP.isPremium)
    }

    @Test
    fun aPurchaseTheStoreHoldsMakesTheAppPremium() {
        BillingClient.grantForTest("no_ads")
        BillingUtilsIAP(Device.app).getOldPurchases(Device.app)
        Screen.settle(splash(), 1)
        assertTrue(BillingUtilsIAP.isPremium)
        assertNotNull(splash().findViewById(R.id.btn_getStarted))
        val home = Screen.open(HomeClassActivity::class.java)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.constraint1).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.constraint2).visibility)
    }
}
