/*
 * Holds a read-only list of FileDetailsModelExt entries with String addresses.
 */
package com.velsania.transfer.s3application.models

data class FileDetailsListModel(
    val list: List<FileDetailsModelExt>
)
