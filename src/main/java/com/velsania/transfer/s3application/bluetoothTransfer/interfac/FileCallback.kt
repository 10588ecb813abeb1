package com.velsania.transfer.s3application.bluetoothTransfer.interfac

import android.net.Uri

/** What the nearby connection tells the send and receive screens. */
interface FileCallback {
    fun onConnectionAccepted()
    fun onConnectionLost()
    /**
     * NearbyConnectionApi passes the same MediaStore uri as uri and streamUri; both may be null.
     */
    fun onDataReceived(uri: Uri?, path: String?, streamUri: Uri?)
    /**
     * On the receiving side total and index are both the count of files announced so far.
     */
    fun onFileProgressUpdate(percentTransferred: Int, totalNumberOfFiles: Int, currentFileIndex: Int)
    fun onSendAllFileData()
}
