package com.velsania.transfer.s3application.bluetoothTransfer.db

/** One file sent ("sent") or received ("received") over a nearby connection. */
data class HistoryItem(
    var fileName: String?,
    var path: String?,
    var type: String,
    var fileSize: String,
    var date: String?,
    var fileUriString: String?,
    var id: Long = 0
)
