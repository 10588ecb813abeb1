package com.velsania.transfer.s3application.models

data class VideoHolderModel (
    val Uri: String,
    val VideoName: String?,
    val Size: Long,
    var checked: Boolean,
    var path: String
)
