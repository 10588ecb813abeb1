/*
 * Runs the sending side of a Nearby file transfer: it loads the user's selected items, queues
 * their URIs in NearbyConnectionApi.filesToSend and starts device discovery, then reacts to
 * FileCallback events from that API. Accepting a connection swaps the connect screen for the
 * progress screen and starts SendPayloadService. Progress callbacks update the file name, size and
 * percentage. Finishing clears the selection and shows a completion dialog. Selection state lives
 * in static fields of adapters, fragments and Utils, so every exit path calls resetVariables to
 * clear it before the next transfer.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.adapters.AppsPagingAdapter
import com.velsania.transfer.s3application.adapters.ContactsPagingAdapter
import com.velsania.transfer.s3application.adapters.DocumentsPagingAdapter
import com.velsania.transfer.s3application.adapters.MusicPagingAdapter
import com.velsania.transfer.s3application.adapters.PhotoPagingAdapter
import com.velsania.transfer.s3application.adapters.VideoPagingAdapter
import com.velsania.transfer.s3application.ads.AdMobInterstitial
import com.velsania.transfer.s3application.ads.InterstitialClosedListenerImplementer
import com.velsania.transfer.s3application.ads.NativeAdManger
import com.velsania.transfer.s3application.bluetoothTransfer.api.NearbyConnectionApi
import com.velsania.transfer.s3application.bluetoothTransfer.interfac.FileCallback
import com.velsania.transfer.s3application.bluetoothTransfer.service.SendPayloadService
import com.velsania.transfer.s3application.databinding.ActivitySendBinding
import com.velsania.transfer.s3application.di.data.DataResponse
import com.velsania.transfer.s3application.di.ui.viewmodel.DataInsertionVM
import com.velsania.transfer.s3application.di.ui.viewmodel.SelectedDataVM
import com.velsania.transfer.s3application.fragments.files.AppsFragment
import com.velsania.transfer.s3application.fragments.files.ContactsFragment
import com.velsania.transfer.s3application.fragments.files.DocsFragment
import com.velsania.transfer.s3application.fragments.files.MusicFragment
import com.velsania.transfer.s3application.fragments.files.PhotosFragment
import com.velsania.transfer.s3application.fragments.files.VideosFragment
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.utils.Apps
import com.velsania.transfer.s3application.utils.BillingUtilsIAP
import com.velsania.transfer.s3application.utils.Utils
import com.google.android.gms.nearby.Nearby
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SendActivity : Hilt_SendActivity(), FileCallback {
    /**
     * Built in onSendAllFileData before displaySendDialog runs; displaySendDialog returns early
     * while this is null.
     */
    var sentDialog: Dialog? = null

    lateinit var binding: ActivitySendBinding
    lateinit var dialogAdLayout: ConstraintLayout
    /**
     * Lets the delayed handler in displaySendDialog check that the activity is still reachable
     * before showing the disconnect button.
     */
    private var activityWeakReference: WeakReference<SendActivity>? = null

    val selectedVm: SelectedDataVM by viewModels()
    /**
     * Created only when a connection is accepted, so it stays null until then.
     */
    private var payLoadService: Intent? = null

    val viewModel: DataInsertionVM by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendBinding.inflate(layoutInflater)
        setContentView(binding.root)

        activityWeakReference = WeakReference<SendActivity>(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        getData()
        viewModel._dataInsertion.observe(this) {
            when (it) {
                is DataResponse.Loading -> {

                }

                is DataResponse.Success -> {
                    // A successful insertion clears the static selection state, so old selections
                    // are not carried into the next transfer.
                    resetVariables()
                }
                is DataResponse.Error -> {

                }

                else -> {}
            }
        }

        // Interstitials are requested only for non-premium users.
        if (!BillingUtilsIAP.isPremium) {
            AdMobInterstitial.canRequestAd(this,"Send_")
        }
        // updateData runs on the IO dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.updateData()
        }
        Glide.with(this).asGif().load(R.drawable.upload_gif).into(binding.imageView6)
        binding.premium.setOnClickListener {
            Utils.analyticsEvent("btnSendPremium", "btnSendPremiumButton")
            BillingUtilsIAP(this).purchase(this, "no_ads")
        }
        // Stored globally in Apps, where the button handlers below and getData's observer reach
        // it. LiveData delivers only once the activity is started, so this assignment has run
        // before the getData observer fires. The handlers use !! and rely on it.
        Apps.nearbyConnectionApi = NearbyConnectionApi(this, this)

        // Cancel, close and imageView5 do the same teardown in the same order: stop endpoints if
        // connected, delete the stored selection, reset the static state, then finish.
        binding.btnCancel.setOnClickListener {
            Utils.analyticsEvent("btnSendCancel", "btnSendCancelButton")
            if (NearbyConnectionApi.isEndPointConnected) {
                Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
            }
            selectedVm.deleteAllData()
            resetVariables()
            finish()
        }
        binding.close.setOnClickListener {
            Utils.analyticsEvent("btnSendBack", "btnSendBackButton")
            if (NearbyConnectionApi.isEndPointConnected) {
                Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
            }
            selectedVm.deleteAllData()
            resetVariables()
            finish()
        }
        binding.imageView5.setOnClickListener {
            Utils.analyticsEvent("btnSendConnectBack", "btnSendConnectButton")
            if (NearbyConnectionApi.isEndPointConnected) {
                Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
            }
            selectedVm.deleteAllData()
            resetVariables()
            finish()
        }
    }


    /**
     * Every field touched here is static. It zeroes the totals, turns off select-all in all six
     * paging adapters, clears the six document-type flags and empties each fragment's temp list.
     * Without this, the next visit would start with stale selections.
     */
    private fun resetVariables() {
        Utils.totalItems = 0
        Utils.totalSize = 0.0
        DocumentsPagingAdapter.isSelectAllMode = false
        AppsPagingAdapter.isSelectAllMode = false
        MusicPagingAdapter.isSelectAllMode = false
        VideoPagingAdapter.isSelectAllMode = false
        ContactsPagingAdapter.isSelectAllMode = false
        PhotoPagingAdapter.isSelectAllMode = false
        DocsFragment.docsCheck = false
        DocsFragment.pptCheck = false
        DocsFragment.excelCheck = false
        DocsFragment.zipCheck = false
        DocsFragment.textCheck = false
        DocsFragment.pdfCheck = false

        DocsFragment.docsTempList.clear()
        AppsFragment.appsTempList.clear()
        MusicFragment.musicTempList.clear()
        VideosFragment.videoTempList.clear()
        ContactsFragment.contactsTempList.clear()
        PhotosFragment.imageTempList.clear()
    }
    /**
     * Expects a non-null name. setFileNameAndSize is the null-tolerant form.
     */
    fun setFileName(name: String, size: Long) {
        binding.tvFileName.text = name
        binding.tvZipSize.text = humanReadable(size)
    }

    private fun getData() {
        selectedVm.getSelectedData()

        // A Success replaces the queue instead of appending to it, because of the clear below. A
        // re-emitted result therefore cannot queue the same URIs twice.
        selectedVm.getData.observe(this) { result ->
            when (result) {
                is DataResponse.Success -> {
                    NearbyConnectionApi.filesToSend.clear()
                    // If data is null, nothing is queued and discovery is not started.
                    val data = result.data as ArrayList<FileDetailsModelExt>?
                    if (data != null) {
                        data.forEach { item ->
                            NearbyConnectionApi.filesToSend.add(item.fileUri)
                        }
                        // Discovery starts only after the queue is filled, so the sender has its
                        // file list ready before any connection forms.
                        Apps.nearbyConnectionApi?.startDeviceDiscovery()
                    }

                }
                is DataResponse.Error -> {
                }
                is DataResponse.Loading -> {
                }
            }
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Only discovery is stopped here. Endpoints are stopped by the exit buttons and by
        // onBackPressed.
        Nearby.getConnectionsClient(this@SendActivity).stopDiscovery()
    }

    /**
     * Uses integer division, so values truncate. For example, 1536 gives 1536/1024 = "1 KB", and
     * 5,000,000 gives 5000000/1048576 = "4 MB". Negative input is echoed with a "Bytes" suffix.
     */
    fun humanReadable(bytes: Long): String {
        val kiloBytes: Long = 1024L
        val megaBytes = kiloBytes * 1024
        val gigaBytes = megaBytes * 1024
        val teraBytes = gigaBytes * 1024

        return when {
            bytes < 0 -> "$bytes Bytes"
            bytes < kiloBytes -> "$bytes B"
            bytes < megaBytes -> "${bytes / kiloBytes} KB"
            bytes < gigaBytes -> "${bytes / megaBytes} MB"
            bytes < teraBytes -> "${bytes / gigaBytes} GB"
            else -> "${bytes / teraBytes} TB"
        }
    }

    companion object {
        var sendStatus: Boolean = false
        val TAG: String = "NearbyApi"
    }

    /**
     * Called through FileCallback once the peer accepts. The UI switches to the progress layout
     * before SendPayloadService starts.
     */
    override fun onConnectionAccepted() {
        Log.d(TAG, "connection Accepted")
        payLoadService = Intent(this, SendPayloadService::class.java)
        binding.connectionLayout.visibility = View.GONE
        binding.progressLayout.visibility = View.VISIBLE
        binding.included.txtTask.text = "Sending"
        startService(payLoadService)
    }

    private fun displaySendDialog() {
        sentDialog ?: return

        val btnSendMore: MaterialCardView? = sentDialog?.findViewById(R.id.btn_send_more)
        // The !! throws if the dialog layout has no btn_disconnect, while btn_send_more is allowed
        // to be missing.
        val btnDisconnect: MaterialCardView =
            sentDialog?.findViewById<MaterialCardView>(R.id.btn_disconnect)!!

        // The disconnect button stays invisible for 1000 ms, then appears only if the weak
        // reference still yields the activity.
        btnDisconnect.visibility = View.INVISIBLE
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            val activity = activityWeakReference?.get()
            if (activity != null) {
                btnDisconnect.visibility = View.VISIBLE
            }
        }, 1000)




            btnDisconnect.setOnClickListener {

                // Without a loaded interstitial, or for premium users, it disconnects directly.
                // Otherwise it shows the ad and registers a SendActivityDisplaySendDialogClosure
                // with the interstitial-closed listener for the follow-up.
                if (AdMobInterstitial.mInterstitialAd == null || BillingUtilsIAP.isPremium) {
                    Utils.analyticsEvent("btnSendDisconnect", "btnSendDisconnectButton")
                    if (NearbyConnectionApi.isEndPointConnected) {
                        Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
                    }
                    sentDialog?.dismiss()
                    finish()
                } else {
                    AdMobInterstitial.showInterstitial(this@SendActivity,"Send_act")
                    InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(
                        SendActivityDisplaySendDialogClosure(this)
                    )
                }
            }



        // Send-more ends the session the same way as a direct disconnect, but it logs no analytics
        // event and shows no ad.
        btnSendMore?.let {
            btnSendMore.setOnClickListener {
                if (NearbyConnectionApi.isEndPointConnected) {
                    Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
                }
                sentDialog?.dismiss()
                finish()

            }
        }
            sentDialog?.show()

        // A non-cancelable dialog means back or an outside tap cannot dismiss it, leaving only its
        // two buttons.
        sentDialog?.setCancelable(false)

    }

    override fun onConnectionLost() {
        Toast.makeText(this,"Connection Interrupted", Toast.LENGTH_SHORT).show()
    }


    /**
     * Each field is updated only when its value is non-null, so a missing size keeps the previous
     * size text.
     */
    fun setFileNameAndSize(name: String?, size: Long?) {
        if (name != null) {
            binding.tvFileName.text = name
        }
        if (size != null) {
            binding.tvZipSize.text = humanReadable(size)
        }
    }


    /**
     * super.onBackPressed runs first. Teardown still runs afterwards: endpoints are stopped when
     * connected, then discovery. The stored selection is not deleted here, unlike the button
     * handlers.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (NearbyConnectionApi.isEndPointConnected) {
            Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
        }
        Nearby.getConnectionsClient(this@SendActivity).stopDiscovery()

    }

    override fun onDataReceived(file: Uri?, path: String?, streamUri: Uri?) {

    }

    /**
     * The name and size shown come from NearbyConnectionApi's static current-file fields. The !!
     * throws if currentFile is null. A percentTransferred of 42 sets the bar to 42 and the text to
     * "42%".
     */
    override fun onFileProgressUpdate(percentTransferred: Int, size: Int, currentFile: Int) {
        val currFileName: String? = NearbyConnectionApi.currentFile
        val currFileSize: Long = NearbyConnectionApi.currentFileSize
        setFileName(currFileName!!, currFileSize)
        Log.i("Checking", "${NearbyConnectionApi.currentFile} ${NearbyConnectionApi.currentFileSize}")


        binding.included.pbAllTransfers.progress = percentTransferred
        binding.included.tvPercentage.text = "$percentTransferred%"
    }

    /**
     * Called when every queued file has been sent. It clears both the static state and the stored
     * selection, then builds sentDialog, which must exist before displaySendDialog runs.
     */
    override fun onSendAllFileData() {
        Utils.totalItems = 0
        Utils.totalSize = 0.0
        resetVariables()
        selectedVm.deleteAllData()

        sentDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        sentDialog!!.setContentView(R.layout.send_complete_dialog)
        dialogAdLayout =
            sentDialog!!.findViewById<ConstraintLayout>(R.id.constraintadlayout)
        // The native ad loads only with a network connection for non-premium users. Otherwise its
        // container is hidden.
        if (Utils.checkConnection(this) && !BillingUtilsIAP.isPremium) {
            NativeAdManger.getNativeAdManager().loadNativeAd(
                this,
                dialogAdLayout,
                true,
                true
            )
        } else {
            dialogAdLayout.visibility = View.GONE
        }
        Toast.makeText(this,"Successfully sent all Files", Toast.LENGTH_SHORT).show()
        displaySendDialog()
    }
}
