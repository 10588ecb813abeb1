/*
 * Provides a coroutine exception handler that reports uncaught coroutine failures by printing
 * their stack trace.
 */
package com.velsania.transfer.s3application.di.data

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class FilesRepositoryImplRefreshDataExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Nothing is rethrown or recovered here, so the failure is only printed.
        exception.printStackTrace()
    }
}
