/*
 * File entry with a nullable Uri address; only fileName can be reassigned.
 */
package com.velsania.transfer.s3application.models

import android.net.Uri

data class FileDetailsModel(
    var fileName: String?,
    val fileLenth: Long,
    val fileUri: Uri?,
    val fileState: Boolean
)
