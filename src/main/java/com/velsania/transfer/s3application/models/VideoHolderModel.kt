package com.velsania.transfer.s3application.models

/**
 * Video entry in which checked and path are mutable, and videoName may be null.
 */
data class VideoHolderModel (
    val uri: String,
    val videoName: String?,
    val size: Long,
    var checked: Boolean,
    var path: String
)
