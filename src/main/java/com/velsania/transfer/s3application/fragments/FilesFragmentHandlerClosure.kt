/*
 * Creates a new Handler on each call, tied to the calling thread's Looper.
 */
package com.velsania.transfer.s3application.fragments

import android.os.Handler

internal object FilesFragmentHandlerClosure: () -> Handler{
    override fun invoke(): Handler {
        return Handler();
    }

}
