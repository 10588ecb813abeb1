/*
 * Hosts the tabs of one sharing mode in a single container and swaps fragments with replace, so
 * only one tab is attached at a time. onCreate stores the sharing mode from the intent in
 * HomeClassActivity.sharingType. Mode 0 makes the second tab open BlueToothFragment labelled
 * Receive; any other value opens DownloadFragment labelled Download. Tabs can call changeFragment
 * to return to Files and can toggle the loading overlay. Back opens an exit dialog that is built
 * once and then reused.
 */
package com.velsania.transfer.s3application.activties

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.ads.AdMobInterstitial
import com.velsania.transfer.s3application.ads.InterstitialClosedListenerImplementer
import com.velsania.transfer.s3application.bluetoothTransfer.activity.HomeClassActivity
import com.velsania.transfer.s3application.bluetoothTransfer.fragment.BlueToothFragment
import com.velsania.transfer.s3application.databinding.ActivityMainBinding
import com.velsania.transfer.s3application.databinding.ConfirmationdaialogBinding
import com.velsania.transfer.s3application.di.ui.viewmodel.DataInsertionVM
import com.velsania.transfer.s3application.fragments.DownloadFragment
import com.velsania.transfer.s3application.fragments.FilesFragment
import com.velsania.transfer.s3application.fragments.HistoryFragment
import com.velsania.transfer.s3application.utils.BillingUtilsIAP
import com.velsania.transfer.s3application.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/** The tabs of one sharing mode: Files, then Download (link) or Receive (nearby), then History. */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), FragmentTransaction {
    lateinit var binding: ActivityMainBinding
    val viewModel: DataInsertionVM by viewModels()
    private var exitDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Writes into a shared static, so every later reader of sharingType sees the mode chosen
        // here; without the extra, the current value is kept.
        HomeClassActivity.sharingType = intent.getIntExtra(HomeClassActivity.TAG, HomeClassActivity.sharingType)
        if (!BillingUtilsIAP.isPremium) {
            AdMobInterstitial.canRequestAd(this, "Main_act")
        }
        binding.tabSecond.text = if (HomeClassActivity.sharingType == 0) "Receive" else "Download"
        binding.tabFiles.setOnClickListener { show(FilesFragment()) }
        binding.tabSecond.setOnClickListener {
            show(if (HomeClassActivity.sharingType == 0) BlueToothFragment() else DownloadFragment.newInstance(this))
        }
        binding.tabHistory.setOnClickListener { show(HistoryFragment()) }
        // Files is the first tab shown on each creation; commit only schedules the transaction, so
        // the fragment attaches after onCreate returns.
        show(FilesFragment())
        // The closure runs as a coroutine in lifecycleScope, so it is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch(block = MainActivityRefreshDataClosure(this))
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun changeFragment() {
        show(FilesFragment())
    }

    fun setVisibility() {
        binding.loadingLayout.visibility = View.VISIBLE
    }

    fun setVisibilityGone() {
        binding.loadingLayout.visibility = View.GONE
    }

    fun showInterstitial() {
        AdMobInterstitial.showInterstitial(this, "Main_act")
        // The listener stored last is the one InterstitialClosedListenerImplementer notifies, so
        // this replaces any listener a previous screen set.
        InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(MainActivityShowInterstitialClosure())
    }

    /**
     * The first back press builds the dialog through initExitDialog, which stores it in
     * exitDialog, and later presses reuse it.
     */
    override fun onBackPressed() {
        (exitDialog ?: initExitDialog()).show()
    }

    private fun initExitDialog(): Dialog {
        val exitBinding = ConfirmationdaialogBinding.bind(layoutInflater.inflate(R.layout.confirmationdaialog, null))
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(exitBinding.root)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // An inset of 60 pixels on every side around a transparent background keeps the dialog
        // away from the screen edges.
        dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60))
        exitBinding.constraintadlayout.visibility = View.GONE
        exitBinding.btnno.setOnClickListener { dialog.dismiss() }
        exitBinding.btnexitapp.setOnClickListener {
            Utils.analyticsEvent("btnExitApp", "btnExitApp")
            finishAffinity()
        }
        exitBinding.btnyes.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, HomeClassActivity::class.java)
            // With a loaded interstitial and no premium, the closure starts HomeClassActivity
            // after the ad closes; otherwise it starts at once. finish() runs in both cases.
            if (AdMobInterstitial.mInterstitialAd != null && !BillingUtilsIAP.isPremium) {
                AdMobInterstitial.showInterstitial(this, "Main_act_exit")
                InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(MainActivityInitExitDialogClosure(this, intent))
            } else {
                startActivity(intent)
            }
            finish()
        }
        exitDialog = dialog
        return dialog
    }
}
