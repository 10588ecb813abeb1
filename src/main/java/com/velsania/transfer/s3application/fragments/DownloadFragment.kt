/*
 * Hosts a screen where the user pastes a link to start a download or switches to the upload
 * screen, showing an interstitial first to non-premium users when one is loaded. onCreateView sets
 * up the binding, the host activity and the screen-switching host. onViewCreated then builds the
 * empty-link and suggestion dialogs and wires the buttons. The download button runs download(),
 * either at once or after the interstitial reports closed or failed. download() trims the pasted
 * text, checks the network and the length, and then opens DownloadActivity or answers with a toast
 * or the empty-link dialog.
 */
package com.velsania.transfer.s3application.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.activties.DownloadActivity
import com.velsania.transfer.s3application.activties.FragmentTransaction
import com.velsania.transfer.s3application.activties.MainActivity
import com.velsania.transfer.s3application.activties.guide
import com.velsania.transfer.s3application.ads.AdMobInterstitial
import com.velsania.transfer.s3application.ads.InterstitialClosedListener
import com.velsania.transfer.s3application.ads.InterstitialClosedListenerImplementer
import com.velsania.transfer.s3application.ads.NativeAdManger
import com.velsania.transfer.s3application.databinding.EmptylinkBinding
import com.velsania.transfer.s3application.databinding.FragmentDownloadBinding
import com.velsania.transfer.s3application.databinding.HelpBinding
import com.velsania.transfer.s3application.utils.BillingUtilsIAP
import com.velsania.transfer.s3application.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class DownloadFragment : Hilt_DownloadFragment() {
    /**
     * Set in onCreateView; the dialogs and click handlers capture it, so reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var ctx: FragmentActivity
    /**
     * Assigned in onCreateView and read by onResume and download(); any earlier access throws.
     */
    lateinit var binding: FragmentDownloadBinding
    /**
     * Null until onViewCreated builds it; while null, the button that opens it shows a "Thanks"
     * toast instead.
     */
    var suggestionDialog: Dialog? = null
    /**
     * Null until onViewCreated builds it; while null, download() falls back to a "Paste Link
     * First" toast.
     */
    var emptyLinkDialog: Dialog? = null
    /**
     * Clears the link field on every resume, including the return from DownloadActivity, so a link
     * used earlier is gone when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        binding.txtLink.setText("")
    }

    /**
     * Sends the addresses, subject and body as extras of a mailto: ACTION_SENDTO intent. If no
     * activity resolves the intent, the method returns without any message to the user.
     */
    fun composeEmail(addresses: Array<String>, subject: String,extraStr:String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, extraStr)

        }
        if (intent.resolveActivity(ctx.packageManager) != null) {
            startActivity(intent)
        }
    }
    /**
     * Set by newInstance before the fragment is attached. If it is still null and the host does
     * not implement FragmentTransaction, upload clicks never switch screens.
     */
    private var fragmentTransaction: FragmentTransaction? = null

    // inflate view binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the root is returned and attached by the fragment
        // manager.
        binding = FragmentDownloadBinding.inflate(layoutInflater)
        // requireActivity throws when the fragment is not attached, but onCreateView only runs
        // while it is attached.
        ctx=requireActivity()
        if (fragmentTransaction == null) fragmentTransaction = ctx as? FragmentTransaction // a fragment the system restored has only its host
        return binding.root

    }
    // Contact dialog
    private fun initSubmitDialog(): Dialog {
        // Inflated with a null parent, so the root's XML layout params are not applied; the width
        // is instead forced by setLayout below.
        val view: View = layoutInflater.inflate(R.layout.help, null)
        val binding: HelpBinding = HelpBinding.bind(view)
        val builder = Dialog(ctx!!)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(binding.root)
        // Sized after setContentView: full width, height fitted to the content.
        builder.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val dw = ColorDrawable(Color.TRANSPARENT)
        // A transparent drawable inset by 5 pixels on each side, leaving a small clear margin
        // around the dialog.
        val inset = InsetDrawable(dw, 5)
        builder.window?.setBackgroundDrawable(inset)
        // Focus is requested once, when the dialog is built, not each time it is shown.
        binding.edit.requestFocus()
        binding.btnno.setOnClickListener(View.OnClickListener {
            if (builder.isShowing) builder.dismiss()
        })
        // Sends only when the text is longer than 4 characters, so "good" is ignored and "great"
        // opens the mail app. Any exception is dropped, and the dialog stays open after sending.
        binding.btnyes.setOnClickListener(View.OnClickListener {
            try {
                if (binding.edit.text.toString().length > 4) {
                         composeEmail(arrayOf("feedback@support.example"), "Content Transfer Suggestions", binding.edit.text.toString())
                }
            } catch (e: Exception) {
            }
        })
        return builder
    }

    /**
     * download() shows this dialog when the trimmed link is empty. A native ad is loaded into it
     * once at build time, and any load failure is ignored.
     */
    private fun initEmptyLinkDialog(): Dialog {
        val view: View = layoutInflater.inflate(R.layout.emptylink, null)
        val binding: EmptylinkBinding = EmptylinkBinding.bind(view)
        val builder = Dialog(ctx!!)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(binding.root)
            try {
       var  nativeAdManager = NativeAdManger.getNativeAdManager()
        nativeAdManager.loadNativeAd(ctx,binding.constraintadlayout,true,true)
            }catch (e:Exception){}
        val dw = ColorDrawable(Color.TRANSPARENT)
        val inset = InsetDrawable(dw, 10)
        builder.window?.setBackgroundDrawable(inset)
        builder.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // When an interstitial is loaded and the user is not premium, it is shown and logged, and
        // the dialog stays up until the listener reports the ad closed or failed. In every other
        // case the dialog is dismissed at once.
        binding.closr.setOnClickListener {

            if (AdMobInterstitial.mInterstitialAd != null) {
                if (!BillingUtilsIAP.isPremium) {
                    AdMobInterstitial.showInterstitial(ctx, "DownlaodAct_guide")
                    AdMobInterstitial.analyticsEvent("Download_act",
                        "Download_Fragment_btn_down", ctx)

                    InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(

                        object : InterstitialClosedListener {
                            override fun onInterstitialClosed() {
                                builder.dismiss()
                            }

                            override fun onInterstitialFailedToShow() {
                                builder.dismiss()
                            }

                        })

                } else builder.dismiss()
            } else builder.dismiss()
        }
        // Follows the same path as the close button.
        binding.btnyes.setOnClickListener {
            if (AdMobInterstitial.mInterstitialAd != null) {
                if (!BillingUtilsIAP.isPremium) {
                    AdMobInterstitial.showInterstitial(ctx, "DownlaodAct_guide")
                    AdMobInterstitial.analyticsEvent("Download_act",
                        "Download_Fragment_btn_down", ctx)
                    InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(

                        object : InterstitialClosedListener {
                            override fun onInterstitialClosed() {
                                builder.dismiss()
                            }

                            override fun onInterstitialFailedToShow() {
                                builder.dismiss()
                            }

                        })

                } else builder.dismiss()
            } else builder.dismiss()
        }
        // Opens the suggestion dialog on top of this one, which stays open underneath.
        binding.btnsuggest.setOnClickListener(View.OnClickListener {
            if (suggestionDialog != null) suggestionDialog?.show() else Toast.makeText(ctx, "Thanks",
                Toast.LENGTH_LONG).show()
        })
        // Unlike the other two buttons, this one dismisses the dialog right away, even while the
        // ad is showing. With an ad, the guide intent is handed to
        // DownloadFragmentOpenGuideClosure together with the fragment instead of being started
        // here.
        binding.guide.setOnClickListener {
            val intent = Intent(ctx, guide::class.java)
            if (AdMobInterstitial.mInterstitialAd != null) {
                if (!BillingUtilsIAP.isPremium) {
                    AdMobInterstitial.showInterstitial(ctx, "DownlaodAct_guide")
                    AdMobInterstitial.analyticsEvent("Download_act",
                        "Download_Fragment_btn_down", ctx)

                    InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(
                        DownloadFragmentOpenGuideClosure(this@DownloadFragment, intent))

                } else startActivity(intent)
            } else startActivity(intent)
            // Any exception from dismiss is ignored.
            try {
                builder.dismiss()
            } catch (e: Exception) {
            }
        }

        return builder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both dialogs must exist before the buttons can be clicked, because download() and
        // btnsuggest read these fields when they run.
        emptyLinkDialog = initEmptyLinkDialog()
        suggestionDialog = initSubmitDialog()
        // Whether or not an ad is shown, download() runs at most once, from the listener on close
        // or failure or directly.
        binding.btnDownload.setOnClickListener {
            if (AdMobInterstitial.mInterstitialAd != null) {
                if (!BillingUtilsIAP.isPremium) {
                    AdMobInterstitial.showInterstitial(ctx, "DownlaodAct_")
                    AdMobInterstitial.analyticsEvent("Download_act",
                        "Download_Fragment_btn_down", ctx)
                    InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(

                        object : InterstitialClosedListener {
                            override fun onInterstitialClosed() {
                                download()
                            }

                            override fun onInterstitialFailedToShow() {
                                download()
                            }

                        })

                } else download()
            } else download()

        }
        // The delayed ad path runs only when an interstitial is loaded, the connection check
        // passes, the user is not premium and the host is a MainActivity. If the host is not a
        // MainActivity, the click does nothing. Every other case switches screens at once.
        binding.btnUpload.setOnClickListener {
            Utils.analyticsEvent("btnUploadButton", "btnUploadButton")
            if (AdMobInterstitial.mInterstitialAd != null) {
                if (Utils.checkConnection(requireActivity())) {
                    if (!BillingUtilsIAP.isPremium) {
                        val mainActivity: MainActivity =
                            activity as? MainActivity ?: return@setOnClickListener
                        mainActivity.setVisibility()
                        // The click arrives on the main thread, so myLooper is the main looper.
                        // After 400 ms the screen switches, the host's visibility is reset, and
                        // the host shows the interstitial.
                        Handler(Looper.myLooper()!!).postDelayed({

                            fragmentTransaction?.changeFragment()
                            mainActivity.setVisibilityGone()
                            mainActivity.showInterstitial()
                        }, 400)
                    } else {
                        if (fragmentTransaction != null) fragmentTransaction!!.changeFragment()
                    }
                } else {
                    if (fragmentTransaction != null) fragmentTransaction!!.changeFragment()
                }
            } else {
                if (fragmentTransaction != null) fragmentTransaction!!.changeFragment()
            }
        }


        // Any touch on the background hides the keyboard, and returning true consumes the event.
        binding.root.setOnTouchListener(View.OnTouchListener { v, event ->
            hideSoftKeyboard(requireActivity())
            true
        })
    }

    /**
     * Returns true only when there is an active network and it reports connected;
     * activeNetworkInfo is read twice.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
    }

    fun download() {
        Utils.analyticsEvent("btnDownloadButton", "btnDownloadButton")
        // Stays empty unless the text has at least 4 characters. For example, 84 pasted characters
        // give an 80-character link, while exactly 4 characters give an empty one.
        var link = ""
        // the pasted text without its last 4 characters
        if (binding.txtLink.text.isNotEmpty() && binding.txtLink.text.length >= 4) {
            link = binding.txtLink.text.subSequence(0, binding.txtLink.text.length - 4).toString()
        }
        // The network is checked first, so with no connection even an empty field gets the
        // connectivity toast rather than the empty-link dialog.
        if (isNetworkAvailable(requireContext())) {
            if (link.isEmpty()) {
                if (emptyLinkDialog != null) emptyLinkDialog?.show() else Toast.makeText(requireContext(),
                    "Paste Link First",
                    Toast.LENGTH_LONG).show()
            } else if (link.length == 80) {
                // file name is the last path segment of the link
                val fileName = link.substring(link.lastIndexOf("/") + 1)
                val combine = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + File.separator+getString(
                    R.string.app_name).replace(" ", "")+File.separator+fileName

                val file = File(combine)
                // An existing file stops the download with a toast. Otherwise the trimmed link
                // goes to DownloadActivity under the "name" extra.
                if (file.exists()) {
                    Toast.makeText(context, "File Aleady exist at path /download/Content Transfer/", Toast.LENGTH_LONG).show()

                }else {
                    val intent = Intent(requireContext(), DownloadActivity::class.java)
                    intent.putExtra("name", link)
                    startActivity(intent)
                }

            } else if (URLUtil.isValidUrl(link)) {
                Toast.makeText(requireContext(), "Invalid URL", Toast.LENGTH_LONG).show()
            } else Toast.makeText(requireContext(), "Invalid URL", Toast.LENGTH_LONG)
                .show()
        } else Toast.makeText(requireContext(),
            "Check Internet Connectivity",
            Toast.LENGTH_LONG).show()
    }

    /**
     * Hides the keyboard only while the input method is accepting text, using the token of the
     * activity's focused view, which is null when nothing has focus.
     */
    fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isAcceptingText) {
            inputMethodManager.hideSoftInputFromWindow(
                activity.currentFocus?.windowToken,
                0
            )
        }
    }

    companion object {
        /**
         * The host is stored only in a field, not in the arguments, so a fragment the system
         * recreates starts with it null until onCreateView recovers it from the activity.
         */
        fun newInstance(fragmentTransaction: FragmentTransaction): DownloadFragment {
            val downloadFragment = DownloadFragment()
            downloadFragment.fragmentTransaction = fragmentTransaction
            return downloadFragment
        }
    }

}
