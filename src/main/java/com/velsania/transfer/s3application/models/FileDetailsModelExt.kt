/*
 * Mutable file entry that keeps its address as a non-null String.
 */
package com.velsania.transfer.s3application.models

data class FileDetailsModelExt(
    var fileName: String?,
    var fileLenth: Long,
    var fileUri: String,
    var fileState: Boolean
)
