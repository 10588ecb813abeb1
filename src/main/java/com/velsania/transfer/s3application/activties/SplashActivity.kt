/*
 * Runs the app's start screen. In onCreate it reads the saved subscription flag and contacts
 * permission, logs the messaging token, picks one of two layouts from the connection state and
 * BillingUtilsIAP.isPremium, clears the selection data and starts a data update in the background.
 * In the ad layout, gatherConsent leads to initializeMobileAdsSdk, which sets up the ads and then
 * reveals the start button after a delay. Pressing start calls check(): it verifies storage
 * permissions, may show an interstitial, requires all-files access on Android 11 and up, refreshes
 * data and opens the welcome or home screen. Delayed handlers only touch views while
 * activityWeakReference still returns the activity.
 */
package com.velsania.transfer.s3application.activties

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.ads.AdMobInterstitial
import com.velsania.transfer.s3application.ads.AppOpenAdListener
import com.velsania.transfer.s3application.ads.AppOpenManager
import com.velsania.transfer.s3application.ads.Callback_
import com.velsania.transfer.s3application.ads.GoogleMobileAdsConsentManager
import com.velsania.transfer.s3application.ads.singleton_Ad
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity
import com.velsania.transfer.s3application.bluetoothTransfer.api.NearbyConnectionApi
import com.velsania.transfer.s3application.databinding.ActivitySplashBinding
import com.velsania.transfer.s3application.databinding.ActivitySplashWithoutPaymentBinding
import com.velsania.transfer.s3application.databinding.PermissionDialogBinding
import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.data.data_source.cache.prefrences.SharedPrefManager
import com.velsania.transfer.s3application.di.ui.viewmodel.DataInsertionVM
import com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM
import com.velsania.transfer.s3application.utils.Apps
import com.velsania.transfer.s3application.utils.BillingUtilsIAP
import com.velsania.transfer.s3application.utils.Utils.analyticsEvent
import com.velsania.transfer.s3application.utils.Utils.checkConnection
import com.velsania.transfer.s3application.utils.Utils.size
import com.velsania.transfer.s3application.utils.Utils.totalItems
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.ump.ConsentInformation
import com.google.firebase.messaging.FirebaseMessaging
import com.nabinbhandari.android.permissions.Permissions

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), AppOpenAdListener {
     var isOpen:Boolean=false
    /**
     * These flags live in the companion object, so they are shared by every instance. onCreate
     * overwrites both each time the activity is created, and setAds sets isSubscribed to false.
     */
    companion object {
        var isSubscribed = false
        var contactsGranted=false
    }

    lateinit var imageView: ImageView
    private var consentInformation: ConsentInformation? = null
    /**
     * Set in onCreate. Each delayed Handler runnable checks get() != null before it touches views.
     */
    var activityWeakReference: WeakReference<SplashActivity>? = null
    /**
     * initializeMobileAdsSdk can be reached twice from gatherConsent: once at once and once in the
     * consent callback. getAndSet lets only the first of those calls run MobileAds.initialize.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    lateinit var apps: Apps
    /**
     * Only user() sets binding and only paiduser() sets withoutPaymentBinding, so a given onCreate
     * fills just one of them. showViews, setAds and initializeMobileAdsSdk read binding, and they
     * are reached through the consent flow that user() starts.
     */
    lateinit var binding: ActivitySplashBinding
    lateinit var withoutPaymentBinding: ActivitySplashWithoutPaymentBinding
    lateinit var interstitialLoading: ConstraintLayout
    val viewModel: DataInsertionVM by viewModels()
    val selectionVM: SelectedDataVM by viewModels()

     /**
      * The flag is read from the preferences file named packageName + "_preferences" under
      * firstTimeKey. It returns true when the key is missing or the context is null, so a fresh
      * install counts as first time. No shown code writes the key.
      */
     fun isFirstTime(context: Context?): Boolean {
        val sharedPreferences: SharedPreferences? = context?.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        return sharedPreferences?.getBoolean(firstTimeKey, true) ?:true

    }
    var firstTimeKey="shared_pref"

     /**
      * Opens WelcomeActivity on first run and HomeClassActivity otherwise. finish() removes the
      * start screen from the back stack, so Back does not return to it.
      */
     fun navigateToWelcomeOrMain() {
        val targetActivityClass = if (isFirstTime(this)) {
            WelcomeActivity::class.java
        } else {
            HomeClassActivity::class.java
        }

        val intent = Intent(this, targetActivityClass)
        startActivity(intent)
        finish()
    }
    override fun onPause() {
        super.onPause()
        Log.d("Checking", "onPause")
    }

    override fun onResume() {
        super.onResume()
        Log.d("Checking", "onResume")
        // Clears the AppOpenManager.fromWhere marker each time the screen returns. showViews sets
        // it to "open_should_not_show" once the start button is revealed.
        AppOpenManager.fromWhere = ""

    }
     /**
      * Plays the R.anim.shake animation on the given view. user() applies it to the logo image.
      */
     fun animate(view: View){
        val animZoomIn = AnimationUtils.loadAnimation(this, R.anim.shake)
        view.startAnimation(animZoomIn)
    }


      /**
       * Builds the consent manager from the application context. If consent from an earlier
       * session already allows ad requests, the check after the call starts the SDK at once. The
       * callback checks again once the consent flow ends, and the AtomicBoolean makes the later
       * call return early.
       */
      fun gatherConsent() {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
        googleMobileAdsConsentManager.gatherConsent(this) {
            // it is non-null when the consent step reports an error. The flow still goes on to the
            // canRequestAds check below.
            if (it != null) {
                // Consent not obtained in current session.
                Toast.makeText(this, "eror", Toast.LENGTH_SHORT).show()
            }
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk(this)
            }
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                // Regenerate the options menu to include a privacy setting.
                invalidateOptionsMenu()
            }
        }

        // This sample attempts to load ads using consent obtained in the previous session.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk(this)

        }
    }

    /**
     * Logs the click, then opens the policy page in whatever app handles ACTION_VIEW. Any
     * exception, such as when no app can handle the intent, is caught and dropped.
     */
    fun goToPrivacy() {
        analyticsEvent("btnPrivacy","btnPrivacyButton")
        try {
            val url ="https://privacy-policy.example/home"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }catch (e:Exception){
        }
    }

    /**
     * Looks up this app's own PackageInfo and shows its versionName with a "V" prefix. For
     * example, versionName "2.4" is shown as "V2.4".
     */
    fun showVersion(text: TextView) {
        val packs = packageManager
        val packName = packageName
        var pInfo: PackageInfo? = null
        try {
            pInfo = packs.getPackageInfo(packName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val versionName = pInfo!!.versionName

        text.text = "V$versionName"
    }

    /**
     * Layout used when offline or premium. It has no consent step and no ad setup, and the start
     * button goes straight to check().
     */
    fun paiduser() {
        withoutPaymentBinding = ActivitySplashWithoutPaymentBinding.inflate(layoutInflater)
        setContentView(withoutPaymentBinding.root)
        withoutPaymentBinding.btnGetStarted.setOnClickListener {
            analyticsEvent("btnStart","btnStart")
                check()
        }
        withoutPaymentBinding.txtPolicy.movementMethod = LinkMovementMethod.getInstance()
        withoutPaymentBinding.txtPolicy.setOnClickListener {
            goToPrivacy()
        }
        showVersion(withoutPaymentBinding.txtVersion)

    }


    /**
     * Layout used when online and not premium. It shows the ad area, shakes the logo and starts
     * consent gathering, and that chain later reveals the start button.
     */
    fun user() {
        binding = ActivitySplashBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // The lookup must come after setContentView, or the view would not be found. check() makes
        // this overlay visible while an interstitial is pending.
        interstitialLoading=findViewById(R.id.cons_down)
        animate(binding.imageView)
        gatherConsent()
        binding.txtPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.txtPolicy.setOnClickListener {
            goToPrivacy()
        }
        showVersion(binding.txtVersion)
        binding.btnGetStarted.setOnClickListener {
            analyticsEvent("btnStart","btnStart")
                check()
        }
    }

    /**
     * The whole setup sits in one try block. If a step throws, the exception is dropped and the
     * steps after it in the block do not run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {

            super.onCreate(savedInstanceState)
            AppOpenManager.fromWhere = ""
            // Reloads the saved subscription state into the shared companion flag each time the
            // activity is created.
            isSubscribed= SharedPrefManager(this).getSubscription()
            contactsGranted=isContactsGranted()
            activityWeakReference = WeakReference(this)
            // Fetches the messaging token in the background and only logs it. A failed task
            // returns without logging.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                 val token = task.result
                Log.d("token", token)
            })

            // Offline users and users with BillingUtilsIAP.isPremium get the layout without ads.
            // Everyone else gets the ad layout, and NearbyConnectionApi.is_paid is set to true.
            if (!checkConnection(this)||BillingUtilsIAP.isPremium) {
               paiduser()
            }
            else{
                NearbyConnectionApi.is_paid= true
                user()
            }
            // Resets the shared counters in Utils and clears the stored selection, so each launch
            // starts with nothing selected.
            totalItems = 0
            size=0
            selectionVM.deleteAllData()

            // The observer receives every DataResponse state but takes no action for any of them.
            viewModel.dataInsertion.observe(this) {
                when (it) {
                    is DataResponse.Success -> {

                    }
                    is DataResponse.Loading -> {

                    }
                    is DataResponse.Error -> {

                    }
                    else -> {}
                }
            }
            // updateData runs on the IO dispatcher inside lifecycleScope, so it does not block the
            // layout setup above.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.updateData()

            }

        }catch (e:Exception){

        }
    }

     /**
      * After about 12 seconds (11999 ms), it acts only if the start button is still hidden. If
      * setAds or the premium path has already shown it, nothing happens. Otherwise it calls
      * showOpenAd, and 199 ms later it reveals the button, about 12.2 seconds after the call.
      */
     fun showViews() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (activityWeakReference?.get() != null) {
                try {
                    if (binding.btnGetStarted.visibility != View.VISIBLE) {
                        showOpenAd()
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (activityWeakReference?.get() != null) {
                                try {
                                    binding.btnGetStarted.visibility = View.VISIBLE
                                    binding.btnGetStarted.alpha = 0f
                                    binding.btnGetStarted.translationY = 50f
                                    // The button starts at translationY 50 and moves by -120 over
                                    // 1.5 s, so it ends at -70 while fading in from alpha 0.
                                    binding.btnGetStarted.animate().alpha(1f).translationYBy(-120f)
                                        .setDuration(1500)

                                    binding.progressBar.alpha = 0f
                                    binding.progressBar.translationY = 50f
                                    binding.progressBar.animate().alpha(1f).translationYBy(120f)
                                        .setDuration(1500)
                                    binding.progressBar.visibility = View.GONE
                                    // Stores a marker in shared AppOpenManager state after the
                                    // button is revealed. onResume and onCreate clear it back to
                                    // "".
                                    AppOpenManager.fromWhere = "open_should_not_show"
                                }catch (e:Exception){

                                }
                            }
                        }, 199)
                    }
                } catch (_: Exception) {
                }
            }
        }, 11999)
    }


    /**
     * When online and not premium, it asks singleton_Ad to refresh into constraintAdLayout and
     * sets isSubscribed to false. Otherwise it hides the ad area, the progress bar and textbelow,
     * and shows the start button at once.
     */
    fun setAds(){
        if (checkConnection(this)&&!BillingUtilsIAP.isPremium) {

            singleton_Ad.refreshAd(this, binding.constraintAdLayout,false)
            isSubscribed=false

            try {
                val callback = object : Callback_ {
                    override fun onComplete() {
                        if (activityWeakReference?.get()!=null) {
                        }
                    }

                    // close() schedules two steps: showOpenAd at 500 ms, then at 700 ms hiding the
                    // progress bar and showing the start button. The button therefore appears 200
                    // ms after showOpenAd is called.
                    override fun close() {
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (activityWeakReference?.get() != null) {
                                try {

                                    showOpenAd()

                                } catch (_: Exception) {

                                }
                            }
                        }, 500)

                        Handler(Looper.getMainLooper()).postDelayed({
                            if (activityWeakReference?.get() != null) {
                                try {

                                    binding.progressBar.visibility=View.GONE
                                    binding.btnGetStarted.visibility=View.VISIBLE
                                } catch (_: Exception) {

                                }
                            }
                        }, 700)

                    }
                }

            } catch (_: Exception) {
            }
        }
        else{
            try {

                binding.constraintAdLayout .visibility=View.GONE
                binding.progressBar.visibility=View.GONE
                binding.btnGetStarted.visibility=View.VISIBLE
                binding.textbelow.visibility=View.GONE
            } catch (_: Exception) {

            }

        }
    }


       /**
        * Both version branches run the same READ_CONTACTS check. The result is true unless that
        * permission is denied.
        */
       private  fun isContactsGranted(): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val res = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_CONTACTS
                )
                if (res == PackageManager.PERMISSION_DENIED) {
                    return false
                }
                 true
            } else {

                val res = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_CONTACTS
                )
                if (res == PackageManager.PERMISSION_DENIED) {
                   return false
                }
               true

            }
        }
        /**
         * On Android 13 and up, all three media permissions must be granted; below that, both read
         * and write external storage are needed. The first denial returns false. For example, on
         * API 33 with images and video granted but audio denied, the result is false.
         */
        fun isStorageGranted(): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val res = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                if (res == PackageManager.PERMISSION_DENIED) {
                    return false
                }

                val res2 = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
                if (res2 == PackageManager.PERMISSION_DENIED) {
                    return false
                }
                val res3 = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
                if (res3 == PackageManager.PERMISSION_DENIED) {
                    return false
                }
                true
            } else {

                val res = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (res == PackageManager.PERMISSION_DENIED) {
                    return false
                }
                val res2 = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                if (res2 == PackageManager.PERMISSION_DENIED) {
                    return false
                }
                true

            }
        }

         /**
          * Reports true only when there is an active network and it is connected. Any exception
          * while reading it gives false.
          */
         fun isNetworkAvailable(context: Context):Boolean {
            return try {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isConnected
            } catch (e: Exception) {
                false
            }
        }

         /**
          * Waits 2500 ms before showing the interstitial, with the dismiss closure as the
          * callback. The try only covers scheduling; the delayed call itself runs later, outside
          * it.
          */
         fun showSplashAd() {
            try {
                val callbackDismiss = SplashActivityShowSplashAdCallbackDismissClosure(this)
                Handler(Looper.getMainLooper()).postDelayed({
                    AdMobInterstitial.showInterstitial(this, false,callbackDismiss)
                }, 2500)
            } catch (_: Exception) {
            }

        }

     /**
      * The order is storage permissions first, then the interstitial if one is loaded, otherwise
      * the all-files check and navigation. Missing permissions open the explanation dialog
      * instead.
      */
     private fun check() {

         if (isStorageGranted()) {

             if (AdMobInterstitial.mInterstitialAd != null) {
                 // The loading overlay is shown first and stays visible during the 2.5 s delay
                 // before the ad.
                 interstitialLoading.visibility = View.VISIBLE
                 showSplashAd()
             }
             else {
                 performPermissionAction()
             }
         }

         else {
             permissionDialog()
         }
     }


    /**
     * On Android 11 and up, all-files access is also required; without it the permission dialog
     * opens again. refreshData is launched on IO and navigation happens right away without waiting
     * for it.
     */
    private fun performPermissionAction() {
        // Perform permission-related action here

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.refreshData()
                }
                navigateToWelcomeOrMain()
            } else {
                permissionDialog()
            }
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.refreshData()
            }
            navigateToWelcomeOrMain()
        }
    }
    /**
     * Runs the same steps as performPermissionAction: the all-files check on Android 11 and up, a
     * background refreshData, then navigation.
     */
    private fun performPermission() {
        // Perform permission-related action here

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.refreshData()
                }
                navigateToWelcomeOrMain()
            } else {
                permissionDialog()
            }
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.refreshData()
            }
            navigateToWelcomeOrMain()
        }
    }


     /**
      * Builds a full-width dialog without a title and with a transparent inset background, and
      * makes links in txtLink clickable. Its button dismisses the dialog and then requests the
      * version-specific storage permissions.
      */
     fun permissionDialog() {
        val permissionDialogBinding = PermissionDialogBinding.bind(layoutInflater.inflate(R.layout.permission_dialog,null))
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(permissionDialogBinding.root)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        val d = ColorDrawable(0)
        val inset = InsetDrawable(d, 60) // 60 or any other value in pixels to set margin
        dialog.window?.setBackgroundDrawable(inset)
        dialog.show()
        permissionDialogBinding.txtLink.movementMethod = LinkMovementMethod.getInstance()
        permissionDialogBinding.btnGetStarted.setOnClickListener {
            analyticsEvent("btnStart","btnStart")
            dialog.dismiss()
            // These sets match the ones isStorageGranted checks on each side of Android 13, so
            // granting all of them lets check() pass on the next press.
            val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            arrayOf<String>(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        }
        else
        {
            arrayOf<String>(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

            // The request uses the Permissions library with no rationale text and no options. The
            // result goes to the SplashActivityPermissionDialogClosure built with this activity.
            Permissions.check(this,
                list, null/*rationale*/, null/*options*/, SplashActivityPermissionDialogClosure(this)
            )
        }
    }

     private fun showOpenAd() {
    }


    override fun onAdShown() {

    }

    override fun onAdDismissed() {
    }

     /**
      * Premium users skip the SDK entirely and get the start button at once, with is_paid set to
      * true. Otherwise the SDK is set up, and only after it reports ready are AppOpenManager,
      * setAds, the "Splash_" interstitial request and showViews started, in that order.
      */
     private fun initializeMobileAdsSdk(activity:Activity) {
        if (!BillingUtilsIAP.isPremium) {
            // getAndSet returns the old value. The first call sees false, stores true and
            // continues; any later call sees true and returns.
            if (isMobileAdsInitializeCalled.getAndSet(true)) {
                return
            }

            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(this) { initializationStatus: InitializationStatus ->
                val apps = activity.applicationContext as (Apps)
                // The application context is cast to Apps, so this throws ClassCastException if
                // the application object is any other type.
                AppOpenManager(apps)
                setAds()
                AdMobInterstitial.canRequestAd(this, "Splash_")
                showViews()
            }
        }
        else{
            NearbyConnectionApi.is_paid= true
            binding.progressBar.visibility=View.GONE
            binding.btnGetStarted.visibility=View.VISIBLE
            binding.textbelow.visibility=View.GONE
        }
    }

    /**
     * On Android 8 and up, it registers a high-importance channel whose id and name come from
     * string resources. Below that, channels do not exist and nothing is done.
     */
    private fun createNotificationsChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val reminderChannel =
                NotificationChannel(getString(R.string.reminders_notification_channel_id),
                    getString(R.string.reminders_notification_channel_name),
                    importance)
            val notificationManager = ContextCompat.getSystemService(
                this,
                NotificationManager::class.java
            )
            notificationManager?.createNotificationChannel(reminderChannel)
        }
    }
}
