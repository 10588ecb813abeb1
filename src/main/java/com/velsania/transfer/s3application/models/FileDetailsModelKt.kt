@file:JvmName("FileDetailsModelKt")

package com.velsania.transfer.s3application.models

import android.net.Uri

fun FileDetailsModel.toFileDetailsModel() = FileDetailsModelExt(fileName, fileLenth, fileUri.toString(), fileState)
fun FileDetailsModelExt.toFileDetailsModel() = FileDetailsModel(fileName, fileLenth, Uri.parse(fileUri.toString()), fileState)
