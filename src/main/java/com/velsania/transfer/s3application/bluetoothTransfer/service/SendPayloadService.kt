/*
 * Sends a copied snapshot of the queued files over the shared nearby connection on a background
 * thread and records each successful send in history. Each entry is opened read-only and passed to
 * sendFile with its index, display name and size. After the last entry, sendFinish runs and the
 * service stops itself.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.service

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.provider.OpenableColumns

import com.velsania.transfer.s3application.bluetoothTransfer.api.NearbyConnectionApi
import com.velsania.transfer.s3application.bluetoothTransfer.db.HistoryDb
import com.velsania.transfer.s3application.bluetoothTransfer.db.HistoryItem
import com.velsania.transfer.s3application.utils.Apps

import java.io.File

import needle.Needle

/** Sends the picked files (NearbyConnectionApi.filesToSend) one by one over the open connection. */
class SendPayloadService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val api = Apps.nearbyConnectionApi ?: return START_NOT_STICKY
        // Copying keeps later changes to filesToSend out of this run.
        val files = ArrayList(NearbyConnectionApi.filesToSend)
        Needle.onBackgroundThread().execute {
            files.forEachIndexed { index, file ->
                val uri = if (file.startsWith("content:") || file.startsWith("file:")) Uri.parse(file) else Uri.fromFile(File(file))
                // A null descriptor skips only this entry, and later files keep their index.
                val descriptor = contentResolver.openFileDescriptor(uri, "r") ?: return@forEachIndexed
                val name = displayName(uri)
                val size = descriptor.statSize
                if (api.sendFile(index, name, size, descriptor)) {
                    HistoryDb.getInstance(this).historyDao().insertHistory(
                        HistoryItem(name, file, "sent", size.toString(), "", uri.toString())
                    )
                }
                descriptor.close()
            }
            api.sendFinish()
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    /**
     * File Uris take the last part of the path; other Uris try DISPLAY_NAME, then the last Uri
     * segment, then "file".
     */
    private fun displayName(uri: Uri): String {
        if (uri.scheme == "file") return File(uri.path!!).name
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) return it.getString(0)
        }
        return uri.lastPathSegment ?: "file"
    }
}
