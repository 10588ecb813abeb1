/*
 * Runs the receiving side of a Nearby Connections file transfer. Each time the screen resumes, it
 * builds a new NearbyConnectionApi, stores it in Apps.nearbyConnectionApi and starts advertising.
 * That API then calls back into this activity as its FileCallback to switch the screen to
 * progress, update the percentage, record each received file in HistoryDb on a background thread,
 * and finally show a completion dialog. The static flags NearbyConnectionApi.isEndPointConnected
 * and finishCall decide when endpoints are stopped and when completion is shown. The cancel,
 * close, back and destroy paths stop all endpoints if a connection is flagged before the activity
 * finishes.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.activity

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.ads.AdMobInterstitial
import com.velsania.transfer.s3application.ads.InterstitialClosedListener
import com.velsania.transfer.s3application.ads.InterstitialClosedListenerImplementer
import com.velsania.transfer.s3application.ads.NativeAdManger
import com.velsania.transfer.s3application.bluetoothTransfer.api.NearbyConnectionApi
import com.velsania.transfer.s3application.bluetoothTransfer.db.HistoryDb
import com.velsania.transfer.s3application.bluetoothTransfer.db.HistoryItem
import com.velsania.transfer.s3application.bluetoothTransfer.interfac.FileCallback
import com.velsania.transfer.s3application.databinding.ActivityReceiveBinding
import com.velsania.transfer.s3application.utils.Apps
import com.velsania.transfer.s3application.utils.BillingUtilsIAP
import com.velsania.transfer.s3application.utils.Utils
import com.google.android.gms.nearby.Nearby
import com.google.android.material.card.MaterialCardView

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException

import android.net.Uri

import needle.Needle

@AndroidEntryPoint
class ReceiveActivity : Hilt_ReceiveActivity(), FileCallback {
    /**
     * Inflated in onCreate, so every callback that touches the views needs onCreate to have run
     * first.
     */
    lateinit var binding: ActivityReceiveBinding
    /**
     * Assigned on the background thread each time a file is received, not at creation.
     */
    private var database: HistoryDb? = null
    /**
     * Counts onSendAllFileData calls. After the first call, completion is shown whenever
     * finishCall is true, and finishCall is not reset.
     */
    var receiveCount=0
    var receivedDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Preloads an interstitial only for non-premium users. The same "Recive_act_" key is used
        // when the ad is shown from the disconnect button.
        if (!BillingUtilsIAP.isPremium) {
            AdMobInterstitial.canRequestAd(this, "Recive_act_")
        }
        // Keeps the screen awake during the transfer. onDestroy clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.premium.setOnClickListener {
            Utils.analyticsEvent("btnReceivePremium","btnReceivePremiumButton")
            BillingUtilsIAP(this).purchase(this, "no_ads")
        }

        Glide.with(this)
            .asGif()
            .load(R.drawable.upload_gif)
            .into(binding.imageView6)

        binding.included.imgArrow.rotation = 180f
        binding.btnCancel.setOnClickListener {
            Utils.analyticsEvent("btnReceiveCancel","btnReceiveCancelButton")
            // The !! relies on onResume having already set Apps.nearbyConnectionApi whenever a
            // connection is flagged.
            if (NearbyConnectionApi.isEndPointConnected) {
                Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
            }
            finish()
        }
        binding.close.setOnClickListener {
            Utils.analyticsEvent("btnReceiveBack","btnReceiveBackButton")
            if (NearbyConnectionApi.isEndPointConnected) {
                Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
            }
            finish()
        }
        binding.imageView5.setOnClickListener {
            Utils.analyticsEvent("btnReceiveConnectBack","btnReceiveConnectBackButton")
            if (NearbyConnectionApi.isEndPointConnected) {
                Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
            }
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // Builds a fresh API on every resume and replaces any earlier instance, passing this
        // activity as both arguments. Advertising restarts each time the screen returns to the
        // foreground.
        Apps.nearbyConnectionApi = NearbyConnectionApi(this, this)
        Apps.nearbyConnectionApi?.startDeviceAdvertising()
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (NearbyConnectionApi.isEndPointConnected) {
            Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
        }
        // Advertising is stopped through a client obtained from Nearby for this context, so it
        // does not depend on Apps.nearbyConnectionApi.
        Nearby.getConnectionsClient(this).stopAdvertising()
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Writes one history row per received file, but only when streamUri is present. uri must then
     * be non-null, because it is dereferenced with !! on the background thread.
     */
    override fun onDataReceived(uri: Uri?, path: String?, streamUri: Uri?) {
        if (streamUri != null) {
            Needle.onBackgroundThread().execute {
                // The size is stored as a decimal string, so a failed lookup is saved as "-1".
                val fileSize = getFileSize(uri!!)
                database = HistoryDb.getInstance(this)
                // The display name is the last segment of path, the direction is "received", and
                // streamUri is kept as a string.
                val historyItem = HistoryItem(
                    File(path).name,
                    path, "received", fileSize.toString(), "", streamUri.toString()
                )
                database!!.historyDao().insertHistory(historyItem)
            }
        } else {
            Log.e("transferdataeasily", "Media URI is null.")
        }
    }

    /**
     * A null argument leaves the matching text view unchanged.
     */
    fun setFileNameAndSize(name: String?, size: Long?) {
        name?.let {
            binding.tvFileName.text = it
        }

        // Display file size
        size?.let {
            binding.tvZipSize.text = humanReadable(it)
        }
    }

    /**
     * Uses 1024-based units with truncating integer division. For example, 1536 gives "1 KB" and
     * 5,000,000 gives "4 MB" (5000000 / 1048576 is 4.77). A negative value such as -1 matches no
     * range and becomes "-1 Bytes".
     */
    fun humanReadable(bytes: Long): String {
        val kilobyte: Long = 1024
        val megabyte = kilobyte * kilobyte
        val gigabyte = megabyte * kilobyte
        val terabyte = gigabyte * kilobyte

        return when {
            bytes in 0..<kilobyte -> "$bytes B"
            bytes in kilobyte..<megabyte -> "${bytes / kilobyte} KB"
            bytes in megabyte..<gigabyte -> "${bytes / megabyte} MB"
            bytes in gigabyte..<terabyte -> "${bytes / gigabyte} GB"
            bytes >= terabyte -> "${bytes / terabyte} TB"
            else -> "$bytes Bytes"
        }
    }

    private fun getFileSize(fileUri: Uri): Long {
        try {
            // Closes the descriptor through use and returns its statSize. Falls through to -1 when
            // openFileDescriptor returns null or throws an IOException.
            contentResolver.openFileDescriptor(fileUri, "r")?.use { fileDescriptor ->
                return fileDescriptor.statSize
            }
        } catch (e: IOException) {
            Log.e(NearbyConnectionApi.TAG, "Error getting file size", e)
        }
        return -1
    }

    override fun onConnectionAccepted() {
        Log.d(NearbyConnectionApi.TAG, "connection accepted")
        // Hides the waiting layout and shows the progress layout once a sender is accepted.
        binding.connectionLayout.visibility = View.GONE
        binding.progressLayout.visibility = View.VISIBLE
        binding.included.txtTask.text = "Receiving"
    }

    /**
     * Stops endpoints without checking the connected flag and leaves the activity open. Any
     * exception is only logged.
     */
    override fun onConnectionLost() {
        try {
            Log.d(NearbyConnectionApi.TAG, "connection lost")
            Toast.makeText(this, "Connection Interrupted", Toast.LENGTH_SHORT).show()

            Apps.nearbyConnectionApi?.connectionsClient?.stopAllEndpoints()
        } catch (e: Exception) {
            Log.d("exception", e.message.toString())
        }
    }

    override fun onBackPressed() {
        // super runs first, so the activity is already finishing. onDestroy then repeats the
        // endpoint and advertising shutdown.
        super.onBackPressed()

        if (NearbyConnectionApi.isEndPointConnected) {
            Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
        }
        Nearby.getConnectionsClient(this).stopAdvertising()
    }

    override fun onFileProgressUpdate(
        percentTransferred: Int,
        totalNumberOfFiles: Int,
        currentFileIndex: Int
    ) {
        // The same percentage drives both the bar and its label. Reaching the last file index only
        // logs a message.
        binding.included.pbAllTransfers.progress = percentTransferred
        binding.included.tvPercentage.text = "$percentTransferred%"
        if (totalNumberOfFiles == currentFileIndex) {
            Log.d("transferdataeasily", "$currentFileIndex" +"onProgressUpdate: $totalNumberOfFiles")
        }
    }

    /**
     * On the first call (receiveCount 0), the dialog is shown only if finishCall is true, and
     * finishCall is then reset to false. On later calls, a true finishCall shows the dialog again
     * without being reset. The count rises on every call.
     */
    override fun onSendAllFileData() {
        if (NearbyConnectionApi.finishCall && receiveCount>=1) {
            Toast.makeText(this, "Successfully received all Files", Toast.LENGTH_SHORT).show()
            showCompletionDialog()
        } else {
            if(NearbyConnectionApi.finishCall) {
                Log.d("Checking", "enter trigger")
                if(NearbyConnectionApi.finishCall) {
                    Toast.makeText(this, "Successfully received all Files", Toast.LENGTH_SHORT)
                        .show()
                    showCompletionDialog()
                    NearbyConnectionApi.finishCall = false
                }
            }

        }
        receiveCount++;
    }

    private fun showCompletionDialog() {
        // Any exception while building the dialog is logged and no dialog appears.
        try {
            // The translucent, title-less theme makes the dialog cover the screen.
            val sentDialog = Dialog(this,android.R.style.Theme_Translucent_NoTitleBar)
            sentDialog.setContentView(R.layout.send_complete_dialog)
            val layout: ConstraintLayout = sentDialog.findViewById(R.id.constraintadlayout)


            // A native ad loads into the container only when the device is online and the user is
            // not premium. Otherwise the container is hidden.
            if (Utils.checkConnection(this) && !BillingUtilsIAP.isPremium) {

                NativeAdManger.getNativeAdManager().loadNativeAd(this, layout,true,true)

            } else {

                layout.visibility = View.GONE
            }

            // The "send more" card is reused here and relabelled "Receive More". Its click handler
            // only dismisses the dialog and finishes the activity.
            val btnReview = sentDialog.findViewById<MaterialCardView>(R.id.btn_send_more)
            val btnDisconnect = sentDialog.findViewById<MaterialCardView>(R.id.btn_disconnect)
            var shareText=sentDialog.findViewById<TextView>(R.id.share_tv)
            shareText.text="Receive More"
            sentDialog.show()
            // With cancel disabled, back and outside taps cannot close the dialog, so only the two
            // buttons leave it.
            sentDialog.setCancelable(false)

            btnDisconnect.setOnClickListener {
                Utils.analyticsEvent(
                    "btnReceivedDisc",
                    "btnReceivedAllDisconnectButton"
                )
                // Endpoints are stopped before any ad is shown, so the later checks in each branch
                // usually find no connection left.
                if (NearbyConnectionApi.isEndPointConnected) {
                    Apps.nearbyConnectionApi?.connectionsClient?.stopAllEndpoints()
                }
                // Takes the ad path only when an interstitial is loaded and the user is not
                // premium. The listener is registered after showInterstitial is called. Both
                // outcomes then do what the no-ad branch does: log, stop endpoints, dismiss and
                // finish.
                if (AdMobInterstitial.mInterstitialAd != null && !BillingUtilsIAP.isPremium) {
                    AdMobInterstitial.showInterstitial(
                        this,
                        "Recive_act_"
                    )
                    InterstitialClosedListenerImplementer.setOnInterstitialClosedMaster(object :
                        InterstitialClosedListener {
                        override fun onInterstitialFailedToShow() {
                            Utils.analyticsEvent(
                                "btnSendDisconnect",
                                "btnSendDisconnectButton"
                            )
                            if (NearbyConnectionApi.isEndPointConnected) {
                                Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
                            }
                            sentDialog.dismiss()
                            finish()
                        }

                        override fun onInterstitialClosed() {
                            Utils.analyticsEvent(
                                "btnSendDisconnect",
                                "btnSendDisconnectButton"
                            )
                            if (NearbyConnectionApi.isEndPointConnected) {
                                Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
                            }
                            sentDialog.dismiss()
                            finish()
                        }
                    })
                } else {
                    Utils.analyticsEvent(
                        "btnSendDisconnect",
                        "btnSendDisconnectButton"
                    )
                    if (NearbyConnectionApi.isEndPointConnected) {
                        Apps.nearbyConnectionApi!!.connectionsClient.stopAllEndpoints()
                    }
                    sentDialog.dismiss()
                    finish()
                }
            }

            // Endpoints are not stopped here. onDestroy stops them if a connection is still
            // flagged.
            btnReview.setOnClickListener {
                sentDialog.dismiss()
                finish()
            }
        } catch (e: Exception) {
            Log.e(NearbyConnectionApi.TAG, "completion dialog", e)
        }


    }
}
