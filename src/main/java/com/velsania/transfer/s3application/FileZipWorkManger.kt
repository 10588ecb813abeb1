package com.velsania.transfer.s3application

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/** The work request the upload screen enqueues before it zips the picked files (the zip runs on its completion). */
class FileZipWorkManger(context: Context, params: WorkerParameters) : Worker(context, params) {
    /**
     * Does no work and always succeeds, so completion follows enqueueing at once.
     */
    override fun doWork(): Result = Result.success()
}
