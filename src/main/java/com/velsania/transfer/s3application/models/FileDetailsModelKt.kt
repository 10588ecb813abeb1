@file:JvmName("FileDetailsModelKt")

package com.velsania.transfer.s3application.models

import android.net.Uri

// no address is kept as "" and read back as none
fun FileDetailsModel.toFileDetailsModelExt() = FileDetailsModelExt(fileName, fileLenth, fileUri?.toString() ?: "", fileState)
/**
 * A Uri whose text is empty also comes back as null, not as an empty Uri.
 */
fun FileDetailsModelExt.toFileDetailsModel() = FileDetailsModel(fileName, fileLenth, fileUri.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }, fileState)
