package com.velsania.transfer.s3application.activties

import kotlinx.coroutines.CoroutineScope

internal class UploadActivityUploadFileClosure2x1(private val activity: UploadActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.downloadurl()
    }
}
