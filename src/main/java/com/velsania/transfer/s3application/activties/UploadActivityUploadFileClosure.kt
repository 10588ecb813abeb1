/*
 * Suspend block, run inside a coroutine scope, that delegates to the upload activity's
 * downloadUrl.
 */
package com.velsania.transfer.s3application.activties

import kotlinx.coroutines.CoroutineScope

internal class UploadActivityUploadFileClosure(private val activity: UploadActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.downloadUrl()
    }
}
