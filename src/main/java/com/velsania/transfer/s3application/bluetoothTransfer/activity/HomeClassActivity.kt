/*
 * Runs the home screen where the user picks nearby sharing or link upload, and both choices open
 * MainActivity with a sharing type extra. onCreate builds the exit and feedback dialogs first,
 * then calls paid or notpaid to choose the premium or non-premium layout; each starts the wifi
 * frame animation on the shared main-thread handler and wires the same share and upload buttons.
 * share checks runtime permissions and may show a first-run info dialog before calling goToNext,
 * which goes through a loading dialog and an interstitial when one is loaded. Back shows the exit
 * dialog, whose rating bar leads to the store listing or to the feedback dialog. The activity also
 * listens for app-open ads and covers the screen with a full-screen dialog while one is shown.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.activties.MainActivity
import com.velsania.transfer.s3application.ads.AdMobInterstitial
import com.velsania.transfer.s3application.ads.AppOpenAdListener
import com.velsania.transfer.s3application.ads.AppOpenManager
import com.velsania.transfer.s3application.ads.InterstitialClosedListenerImplementer
import com.velsania.transfer.s3application.ads.NativeAdManger
import com.velsania.transfer.s3application.ads.singleton_Ad
import com.velsania.transfer.s3application.databinding.ActivityHomeBinding
import com.velsania.transfer.s3application.databinding.ExitAlertBinding
import com.velsania.transfer.s3application.databinding.LoadingBinding
import com.velsania.transfer.s3application.databinding.SubmitBinding
import com.velsania.transfer.s3application.utils.BillingUtilsIAP
import com.velsania.transfer.s3application.utils.SharedPrefUtils
import com.velsania.transfer.s3application.utils.Utils
import com.google.android.material.card.MaterialCardView
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

import java.lang.ref.WeakReference
import java.util.ArrayList

class HomeClassActivity : AppCompatActivity(), AppOpenAdListener {
    /**
     * Index of the next frame in imageArray; it wraps modulo the array size, so with three frames
     * it runs 0, 1, 2, 0.
     */
    private var currentIndex = 0
    /**
     * Main-thread handler used only by the animation; onDestroy clears every callback on it, while
     * the delayed ad post in showInterstitialAd uses its own Handler and is not cleared by that
     * call.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val imageArray = intArrayOf(
        R.drawable.wifi1,
        R.drawable.wifi2,
        R.drawable.wifi3
    )
    /**
     * Delay between frames in milliseconds; the first frame also appears after 500 ms, so a full
     * three-frame cycle takes 1500 ms.
     */
    private val INTERVAL_MILLIS: Long = 500
    /**
     * Full-screen cover created in onAdShown and dismissed in onAdDismissed.
     */
    var dialog: Dialog? = null
    /**
     * Built once in onCreate and shown by onBackPressed.
     */
    var exitDialog: Dialog? = null
    /**
     * The exit dialog's listeners read this field when clicked rather than when built, so it is
     * already set by the time they run even though initExitDialog runs first.
     */
    var submitDialog: Dialog? = null
    var linearLayout: LinearLayout? = null
    /**
     * Assigned to the ad container inside the exit dialog by initExitDialog, so that method must
     * run before notpaid uses it.
     */
    lateinit var constraint_ad_layout_2: ConstraintLayout
    /**
     * Assigned only in the non-premium branch of onCreate, so the premium path must never read it.
     */
    lateinit var constraint_ad_layout: ConstraintLayout
    /**
     * Checked by the animation runnable before each frame; the runnable stops rescheduling itself
     * once this no longer yields the activity.
     */
    private var activityWeakReference: WeakReference<HomeClassActivity>? = null
    var wifi: ImageView? = null
    lateinit var binding: ActivityHomeBinding
    /**
     * Set to true by goToNext on every navigation, whether or not an interstitial is shown.
     */
    var adShouldRefresh = false
    /**
     * Starts the next screen first and only then dismisses the loading dialog, so the overlay
     * stays up until the launch has been requested.
     */
    fun proceedToNextScreen(intent: Intent, loadingDialog: Dialog) {
        startActivity(intent)
        loadingDialog.dismiss()
    }
    /**
     * Shows a loading dialog, then after one second asks AdMobInterstitial to show the "show_Home"
     * placement and registers a closure holding this activity, the intent and the loading dialog.
     * Continuing to the next screen is left to that registered listener; this method never starts
     * the intent itself.
     */
    private fun showInterstitialAd(intent: Intent) {
        val loadingBinding = LoadingBinding.bind(layoutInflater.inflate(R.layout.loading, null))
        val loadingDialog = Dialog(this)
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingDialog.setContentView(loadingBinding.root)
        loadingDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val inset = 60
        // A 60-pixel transparent inset on every side, so the loading content sits inside that
        // margin over a see-through background.
        val userInset: Drawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), inset)
        if (loadingDialog.window != null) {
            loadingDialog.window!!.setBackgroundDrawable(userInset)
        }
        loadingDialog.show()
        // The one-second delay lets the loading dialog appear before the ad is requested.
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            AdMobInterstitial.showInterstitial(this, "show_Home")
            InterstitialClosedListenerImplementer.setInterAd(HomeClassActivityShowInterstitialAdClosure(this, intent, loadingDialog))
        }, 1000)
    }

    // Cycles the wifi animation frames while the activity is still referenced.
    private fun startImageChanging(wifiImageView: ImageView) {
        // Posts a self-rescheduling runnable on the shared handler; each run sets one frame and
        // then queues the next one INTERVAL_MILLIS later.
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (activityWeakReference?.get() != null) {
                    wifiImageView.setImageResource(imageArray[currentIndex])
                    // Advances and wraps the index, for example from 2 to (2 + 1) % 3 = 0.
                    currentIndex = (currentIndex + 1) % imageArray.size
                    handler.postDelayed(this, INTERVAL_MILLIS)
                }
            }
        }, INTERVAL_MILLIS)
    }

    /**
     * Shows the premium container (constraint1), hides the other one, and wires that layout's
     * buttons; no ads are requested on this path.
     */
    public fun paid() {
        val wifiImageView: ImageView = binding.paidLayout.wifi
        startImageChanging(wifiImageView)
        binding.constraint1.visibility = View.VISIBLE
        binding.constraint2.visibility = View.GONE
        binding.paidLayout.sharing.setOnClickListener {
            share()
        }
        binding.paidLayout.uploading.setOnClickListener {
            upload()
        }

    }

    /**
     * Shows the non-premium container and wires its buttons the same way as paid. When online it
     * refreshes two ad slots, the exit dialog's and the screen's own, with different boolean
     * flags; when offline it hides both slots.
     */
    public fun notpaid() {
        val wifiImageView: ImageView = binding.notPaidLayout.wifi
        startImageChanging(wifiImageView)
        binding.constraint1.visibility = View.GONE
        binding.constraint2.visibility = View.VISIBLE
        binding.notPaidLayout.sharing.setOnClickListener {
            share()
        }
        binding.notPaidLayout.uploading.setOnClickListener {
            upload()
        }
         if(Utils.checkConnection(this))
         {
             singleton_Ad.refreshAd(
                 this@HomeClassActivity,
                 constraint_ad_layout,
                 false
             )
             singleton_Ad.refreshAd(
                 this@HomeClassActivity,
                 constraint_ad_layout_2,
                 true
             )

         }else
         {
             constraint_ad_layout.visibility=View.GONE
             constraint_ad_layout_2.visibility=View.GONE
         }

    }

    /**
     * Without the required permissions it only requests them and returns, so the user must tap
     * again after granting. With them, the stored isFirstTime flag decides the path: while it
     * reads false the info dialog is shown once and the flag is set to true, and later taps go
     * straight to goToNext(0).
     */
    fun share() {
        if (!isStorageGranted()) {
            permissionDialog()
        } else {
            if (!SharedPrefUtils(this@HomeClassActivity).isFirstTime) {
                Utils.analyticsEvent("btnSharingNearby", "btnSharingNearby")
                shareInfoDialog()
                SharedPrefUtils(this@HomeClassActivity).isFirstTime = true
            } else {
                // Records nearby sharing in the companion field shared with other screens before
                // navigating.
                sharingType = 0
                goToNext(0)
            }
        }
    }

    /**
     * Link upload skips the permission check and the info dialog and navigates straight away with
     * type 1.
     */
    fun upload() {
        Utils.analyticsEvent("btnSharewithLink", "SharewithLink")
        sharingType = 1
        goToNext(1)
    }

    /**
     * The exit dialog must be built before notpaid, because notpaid refreshes the ad slot that
     * initExitDialog assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppOpenManager.fromWhere = "pass_splash"
        activityWeakReference = WeakReference(this@HomeClassActivity)
        exitDialog = initExitDialog()
        submitDialog = initSubmitDialog()
       if( BillingUtilsIAP.isPremium)
           {
           paid()
           }else
            {
                // Binds the second ad slot to the activity's own view with id
                // constraint_ad_layout; this is a different view from the exit dialog container
                // held in constraint_ad_layout.
                constraint_ad_layout_2= findViewById<ConstraintLayout>(R.id.constraint_ad_layout)
                notpaid()
            }

    }

    /**
     * Puts where under TAG and "Enter" = "yes", then either hands the intent to showInterstitialAd
     * when an interstitial is loaded or starts it at once. The entry analytics event is logged on
     * both paths, and the second event only on the ad path.
     */
    private fun goToNext(where: Int) {
        Utils.analyticsEvent("Gotonext_Enter", "Gotonext_Enter")

        val intent = Intent(this@HomeClassActivity, MainActivity::class.java)
        intent.putExtra(TAG, where)
        intent.putExtra("Enter", "yes")
        if (AdMobInterstitial.mInterstitialAd != null) {
            showInterstitialAd(intent)
            Utils.analyticsEvent("Gotonext_have_intis", "Gotonext_have_intis")
        } else {
            startActivity(intent)
        }
        adShouldRefresh = true
    }
    /**
     * Swallows any failure while building or showing the cover, in which case dialog may still be
     * null or not shown.
     */
    override fun onAdShown() {

    try {
        dialog = Dialog(
            this@HomeClassActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        dialog!!.setContentView(R.layout.ad_loader)
        dialog!!.show()
    }
    catch (e: Exception)
    {

    }

    }
    /**
     * Depends on onAdShown having assigned dialog first.
     */
    override fun onAdDismissed() {
        dialog!!.dismiss()
    }


    /**
     * Builds the feedback dialog with a 2-pixel transparent inset. Send composes an email only
     * when the text is longer than four characters, so "good" (4) is ignored and "great" (5) is
     * sent; the dialog stays open after sending, and any exception is dropped.
     */
    private fun initSubmitDialog(): Dialog {
        val submitBinding = SubmitBinding.bind(layoutInflater.inflate(R.layout.submit, null))
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(submitBinding.root)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val inset = 2
        val userInset: Drawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), inset)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(userInset)
        }
        submitBinding.edit.requestFocus()
        submitBinding.btnno.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        submitBinding.btnyes.setOnClickListener {
            try {
                if (submitBinding.edit.text
                        .toString().length > 4
                ) {
                    val to = arrayOf("feedback@mail.example")
                    val extraStr = submitBinding.edit.text.toString()
                    composeEmail(to, "Content Transfer Suggestions", extraStr)
                }
            } catch (ignored: Exception) {
            }
        }
        // Closes this activity and every activity below it with the same affinity.
        submitBinding.btnexitapp.setOnClickListener { finishAffinity() }
        return dialog
    }

    /**
     * Besides building the dialog, it assigns constraint_ad_layout and linearLayout as a side
     * effect. The ad container is visible only when the device is online and the user is not
     * premium, and the dialog uses a 4-pixel inset.
     */
    private fun initExitDialog(): Dialog {
        val alertBinding = ExitAlertBinding.bind(layoutInflater.inflate(R.layout.exit_alert, null))
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(alertBinding.root)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        constraint_ad_layout = alertBinding.constraintadlayout
        linearLayout = alertBinding.linearLayout5
        constraint_ad_layout.visibility =
            if ((Utils.checkConnection(this@HomeClassActivity) && !BillingUtilsIAP.isPremium)) View.VISIBLE else View.GONE
        val inset = 4
        val userInset: Drawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), inset)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(userInset)
        }
        // Reacts to every rating change regardless of fromUser. Ratings above 3.0 (for example
        // 3.5) open the store listing, while 3.0 and below show the feedback dialog, or a toast if
        // none exists.
        alertBinding.content.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                if (rating > 3.0f) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        // The listing opens, and the dialog closes, only if some app can handle
                        // the view intent; otherwise the rating dialog stays open.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                            dialog.dismiss()
                        }
                    } catch (ignored: Exception) {
                    }
                } else {
                    if (submitDialog != null) {
                        submitDialog!!.show()
                    } else {
                        Toast.makeText(this@HomeClassActivity, "Thanks for your feedback!!", Toast.LENGTH_SHORT).show()
                    }
                    dialog.dismiss()
                }
            }
        alertBinding.btnno.setOnClickListener { dialog.dismiss() }
        // Confirming exit closes the whole task affinity, just as onBackPressed does when there is
        // no dialog.
        alertBinding.btnyes.setOnClickListener { finishAffinity() }
        // Opens the feedback dialog when it exists and closes this one either way.
        alertBinding.btnsuggest.setOnClickListener {
            if (submitDialog != null) {
                submitDialog!!.show()
            }
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * Sends with ACTION_SENDTO and a bare mailto URI, and starts only when some app resolves it;
     * if none does, nothing happens and the user gets no message.
     */
    fun composeEmail(addresses: Array<String>, subject: String, extraStr: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:") // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, addresses)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, extraStr)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Replaces the default back behaviour with the exit dialog, which onCreate always builds, so
     * the finishAffinity branch runs only if that field is cleared.
     */
    override fun onBackPressed() {
        if (exitDialog != null) {
            exitDialog!!.show()
        } else {
            finishAffinity()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null) // the wifi animation ends with the screen
    }

    /**
     * Returns true only when every permission in the set for the running SDK is granted: six on 33
     * and above (Bluetooth scan, advertise and connect, nearby Wi-Fi, coarse and fine location),
     * five on 31 to 32, and the two location permissions below 31. These sets match
     * permissionDialog's arrays and must change together.
     */
    private fun isStorageGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            !(ContextCompat.checkSelfPermission(
                this@HomeClassActivity,
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED || (ContextCompat.checkSelfPermission(
                this@HomeClassActivity,
                Manifest.permission.BLUETOOTH_ADVERTISE
            ) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(
                this@HomeClassActivity,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(
                        this@HomeClassActivity,
                        Manifest.permission.NEARBY_WIFI_DEVICES
                    ) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(
                this@HomeClassActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(
                        this@HomeClassActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager
                            .PERMISSION_GRANTED)
                    )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            !(ContextCompat.checkSelfPermission(
                this@HomeClassActivity,
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED || (ContextCompat.checkSelfPermission(
                this@HomeClassActivity,
                Manifest.permission.BLUETOOTH_ADVERTISE
            ) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(
                this@HomeClassActivity,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(
                this@HomeClassActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(
                        this@HomeClassActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager
                            .PERMISSION_GRANTED)
                    )
        } else !(ContextCompat.checkSelfPermission(
            this@HomeClassActivity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED || (ContextCompat.checkSelfPermission(
            this@HomeClassActivity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager
                .PERMISSION_GRANTED)
                )
    }

    /**
     * Picks the same SDK-dependent set that isStorageGranted checks and requests it with no
     * rationale or options. onGranted does nothing, so granting does not resume sharing and the
     * user taps again.
     */
    fun permissionDialog() {
        var `is` = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            `is` = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.NEARBY_WIFI_DEVICES
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            `is` = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE
            )
        }
        Permissions.check(this@HomeClassActivity /*context*/, `is`, null /*rationale*/, null /*options*/, object : PermissionHandler() {
            override fun onGranted() {
            }

            override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                // Any denied permission shows the same toast, whichever one it was.
                Toast.makeText(applicationContext, "All permissions are required to use app features", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Shows the first-run info dialog in a translucent theme, with a native ad when online and not
     * premium and the ad area hidden otherwise.
     */
    private fun shareInfoDialog() {
        val shareinfoDialog = Dialog(this@HomeClassActivity, android.R.style.Theme_Translucent_NoTitleBar)
        shareinfoDialog.setContentView(R.layout.share_info_layout)
        val adLayout: ConstraintLayout = shareinfoDialog.findViewById<ConstraintLayout>(R.id.constraintadlayout)
        if (Utils.checkConnection(this@HomeClassActivity) && !BillingUtilsIAP.isPremium) {
            NativeAdManger.getNativeAdManager().loadNativeAd(this@HomeClassActivity, adLayout, true, true)
        } else {
            adLayout.visibility = View.GONE
        }
        // Looked up as nullable, so a layout without this button simply shows a dialog that cannot
        // continue.
        val continueBtn: MaterialCardView? = shareinfoDialog.findViewById<MaterialCardView>(R.id.continue_btn)
        // Continue opens MainActivity with the same extras as goToNext(0) but skips the
        // interstitial path and the analytics events, and does not set adShouldRefresh.
        continueBtn?.setOnClickListener {
            sharingType = 0
            startActivity(
                Intent(
                    this@HomeClassActivity,
                    MainActivity::class.java
                ).putExtra(TAG, 0).putExtra("Enter", "yes")
            )
            shareinfoDialog.dismiss()
        }
        shareinfoDialog.show()
    }

    /**
     * sharingType is shared by every instance and defaults to 1; the sharing paths set it to 0 and
     * upload sets it to 1. TAG is the extra key that carries the same value to MainActivity.
     */
    companion object {
        var sharingType = 1
        val TAG = "SharingType"
    }
}
