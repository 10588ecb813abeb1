/*
 * Photo entry in which checked and path are mutable, and fileName may be null.
 */
package com.velsania.transfer.s3application.models

data class PhotosInfoModel (
    val uri: String,
    val fileName: String?,
    val size: Long,
    var checked: Boolean,
    var path: String
)
