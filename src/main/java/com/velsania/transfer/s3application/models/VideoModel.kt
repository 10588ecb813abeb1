package com.velsania.transfer.s3application.models

import android.net.Uri

/**
 * Immutable video record with the same fields as ImageHolder: id, nullable text fields, date, size
 * and a nullable Uri.
 */
data class VideoModel(
    val id: Long,
    val title: String?,
    val fileName: String?,
    val albumName: String?,
    val mimeType: String?,
    val date: Long,
    val size: Long,
    val uri: Uri?
)
