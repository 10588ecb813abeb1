/*
 * Music entry in which only checked and the optional uri can change later.
 */
package com.velsania.transfer.s3application.models

data class MusicListModel (
    val musicName: String,
    val musicURI: String,
    val musicSize: Long,
    var checked: Boolean,
    var uri: String? = null
)
