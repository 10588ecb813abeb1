package com.velsania.transfer.s3application.models

data class MusicListModel (
    val MusicName: String,
    val MusicURI: String,
    val MusicSize: Long,
    var checked: Boolean,
    var uri: String? = null
)
