/*
 * Wraps a Nearby ConnectionsClient using the point-to-point strategy, so there is one peer at a
 * time. The connection callbacks accept every initiated connection; once one succeeds, they store
 * the endpoint and stop discovery and advertising. A disconnect clears the endpoint and releases
 * any waiting send. sendFile blocks its caller on one latch per file payload until a final update
 * or a failure arrives. Incoming file payloads are held until their transfer ends, then moved into
 * the download folder. Events go to the optional FileCallback, and state shared with screens lives
 * in the companion.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.api

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Log

import com.google.android.gms.nearby.Nearby
import com.google.android.gms.nearby.connection.AdvertisingOptions
import com.google.android.gms.nearby.connection.ConnectionInfo
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback
import com.google.android.gms.nearby.connection.ConnectionResolution
import com.google.android.gms.nearby.connection.ConnectionsClient
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo
import com.google.android.gms.nearby.connection.DiscoveryOptions
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback
import com.google.android.gms.nearby.connection.Payload
import com.google.android.gms.nearby.connection.PayloadCallback
import com.google.android.gms.nearby.connection.PayloadTransferUpdate
import com.google.android.gms.nearby.connection.Strategy
import com.velsania.transfer.s3application.R
import com.velsania.transfer.s3application.bluetoothTransfer.interfac.FileCallback
import com.velsania.transfer.s3application.utils.Apps

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

/**
 * The phone's side of a Nearby Connections link. The sender discovers, connects and sends each file as its
 * name ("name|size", BYTES) followed by its content (FILE); "finish" (BYTES) ends the batch. The receiver
 * advertises, accepts, saves each file under Downloads/<app name> and reports it.
 */
class NearbyConnectionApi {
    val connectionsClient: ConnectionsClient
    private val context: Context
    private var fileCallback: FileCallback? = null
    private var endpointId: String? = null
    /**
     * One latch per outgoing file payload id, released by the final transfer update, a send
     * failure or a disconnect; concurrent maps because sendFile runs off the main thread.
     */
    private val outgoing = ConcurrentHashMap<Long, CountDownLatch>()
    /**
     * Outcome per payload id, written only by a final update; a missing entry reads as failure,
     * which covers failed sends and disconnects.
     */
    private val outgoingOk = ConcurrentHashMap<Long, Boolean>()
    /**
     * Incoming file payloads keyed by id, each paired with the name announced just before it and
     * kept until the transfer ends.
     */
    private val incoming = HashMap<Long, Pair<Payload, String>>()
    /**
     * Name from the last BYTES header; each file payload takes the name announced most recently,
     * so the header must arrive before its file.
     */
    private var nextName = ""
    private var sendingIndex = 0
    private var receivedFiles = 0

    /**
     * App-scoped instance without a FileCallback, so its events reach no screen.
     */
    constructor(app: Apps) {
        context = app
        connectionsClient = Nearby.getConnectionsClient(app)
    }

    constructor(activity: Activity, fileCallback: FileCallback) {
        context = activity
        this.fileCallback = fileCallback
        connectionsClient = Nearby.getConnectionsClient(activity)
    }

    fun startDeviceAdvertising() {
        connectionsClient.startAdvertising(
            Build.MODEL, SERVICE_ID, connectionLifecycleCallback,
            AdvertisingOptions.Builder().setStrategy(STRATEGY).build()
        )
    }

    fun startDeviceDiscovery() {
        connectionsClient.startDiscovery(
            SERVICE_ID, endpointDiscoveryCallback,
            DiscoveryOptions.Builder().setStrategy(STRATEGY).build()
        )
    }

    /** Sends one file and waits until it has crossed; true when it arrived whole. Called off the main thread. */
    fun sendFile(index: Int, name: String, size: Long, descriptor: ParcelFileDescriptor): Boolean {
        // Returns false without sending anything when no peer is connected.
        val endpoint = endpointId ?: return false
        sendingIndex = index
        currentFile = name
        currentFileSize = size
        // The header goes first, e.g. "photo.jpg|2048"; the receiver keeps only the part before
        // the bar as the file name.
        connectionsClient.sendPayload(endpoint, Payload.fromBytes("$name|$size".toByteArray()))
        val payload = Payload.fromFile(descriptor)
        val done = CountDownLatch(1)
        outgoing[payload.id] = done
        // a send that fails at once (the link is gone) has no transfer update to end the wait
        connectionsClient.sendPayload(endpoint, payload).addOnFailureListener { done.countDown() }
        // Nothing else ends this wait: it lasts until a final update, a send failure or a
        // disconnect releases the latch.
        done.await()
        // remove also clears the entry; a latch released by a failure or a disconnect leaves no
        // entry, so the result is false.
        return outgoingOk.remove(payload.id) == true
    }

    /** Ends the batch on both sides: the receiver gets "finish", the sender's screen is told on the main thread. */
    fun sendFinish() {
        endpointId?.let { connectionsClient.sendPayload(it, Payload.fromBytes(FINISH.toByteArray())) }
        // Posting to the main looper lets the callback touch views even when sendFinish is called
        // from a background thread.
        Handler(Looper.getMainLooper()).post { fileCallback?.onSendAllFileData() }
    }

    private val endpointDiscoveryCallback = object : EndpointDiscoveryCallback() {
        override fun onEndpointFound(endpointId: String, info: DiscoveredEndpointInfo) {
            connectionsClient.requestConnection(Build.MODEL, endpointId, connectionLifecycleCallback)
        }

        override fun onEndpointLost(endpointId: String) {
            Log.d(TAG, "endpoint lost $endpointId")
        }
    }

    private val connectionLifecycleCallback = object : ConnectionLifecycleCallback() {
        override fun onConnectionInitiated(endpointId: String, connectionInfo: ConnectionInfo) {
            // Both the advertising and discovering sides accept every initiated connection, and
            // payloads then go to payloadCallback.
            connectionsClient.acceptConnection(endpointId, payloadCallback)
        }

        override fun onConnectionResult(endpointId: String, resolution: ConnectionResolution) {
            if (resolution.status.isSuccess) {
                this@NearbyConnectionApi.endpointId = endpointId
                isEndPointConnected = true
                // With one peer connected, discovery and advertising stop, so no further
                // connections are started.
                connectionsClient.stopDiscovery()
                connectionsClient.stopAdvertising()
                fileCallback?.onConnectionAccepted()
            }
        }

        override fun onDisconnected(endpointId: String) {
            isEndPointConnected = false
            this@NearbyConnectionApi.endpointId = null
            // Releases every waiting sendFile; since no outcome is recorded for them, they return
            // false.
            outgoing.values.forEach { it.countDown() }
            fileCallback?.onConnectionLost()
        }
    }

    private val payloadCallback = object : PayloadCallback() {
        override fun onPayloadReceived(endpointId: String, payload: Payload) {
            if (payload.type == Payload.Type.BYTES) {
                val text = String(payload.asBytes())
                if (text == FINISH) {
                    finishCall = true
                    fileCallback?.onSendAllFileData()
                } else {
                    nextName = text.substringBefore("|")
                    // Counts announced files, which later serves as both the total and the current
                    // index in receiver progress.
                    receivedFiles++
                }
            } else if (payload.type == Payload.Type.FILE) {
                incoming[payload.id] = payload to nextName
            }
        }

        override fun onPayloadTransferUpdate(endpointId: String, update: PayloadTransferUpdate) {
            // Percent of bytes, e.g. 512 of 2048 gives 25; a zero or unknown total counts as 100.
            val percent = if (update.totalBytes > 0) (update.bytesTransferred * 100 / update.totalBytes).toInt() else 100
            val done = update.status != PayloadTransferUpdate.Status.IN_PROGRESS
            // A payload id found in outgoing is this side's own send, so progress is reported
            // against filesToSend and a final status releases the latch.
            outgoing[update.payloadId]?.let { latch ->
                fileCallback?.onFileProgressUpdate(percent, filesToSend.size, sendingIndex + 1)
                if (done) {
                    outgoingOk[update.payloadId] = update.status == PayloadTransferUpdate.Status.SUCCESS
                    outgoing.remove(update.payloadId)
                    latch.countDown()
                }
                return
            }
            val (payload, name) = incoming[update.payloadId] ?: return
            fileCallback?.onFileProgressUpdate(percent, receivedFiles, receivedFiles)
            if (done) {
                incoming.remove(update.payloadId)
                // A failed or cancelled incoming payload is dropped without being saved.
                if (update.status == PayloadTransferUpdate.Status.SUCCESS) saveReceived(payload, name)
            }
        }
    }

    private fun saveReceived(payload: Payload, name: String) {
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            context.getString(R.string.app_name).replace(" ", "")
        )
        folder.mkdirs()
        // only the announced name's last part, so the file stays in the folder
        val target = File(folder, File(name).name.takeUnless { it == ".." || it == "." } ?: "file")
        val received = payload.asFile()!!.asJavaFile()!!
        // A rename can fail, for instance across filesystems, so the code falls back to copying,
        // overwriting any existing target, then deletes the received file.
        if (!received.renameTo(target)) {
            received.copyTo(target, true)
            received.delete()
        }
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DATA, target.absolutePath)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, target.name)
        values.put(MediaStore.MediaColumns.SIZE, target.length())
        // Registers the saved file with MediaStore; insert can return null, and that null is
        // passed on to the callback as is.
        val mediaUri = context.contentResolver.insert(MediaStore.Files.getContentUri("external"), values)
        fileCallback?.onDataReceived(mediaUri, target.absolutePath, mediaUri)
    }

    companion object {
        const val TAG = "NearbyApi"
        private const val SERVICE_ID = "com.velsania.transfer.s3application"
        private const val FINISH = "finish"
        private val STRATEGY = Strategy.P2P_POINT_TO_POINT

        var isEndPointConnected = false
        var filesToSend = ArrayList<String>()
        var currentFile: String? = null
        var currentFileSize: Long = 0
        var finishCall = false
        var is_paid = false
    }
}
