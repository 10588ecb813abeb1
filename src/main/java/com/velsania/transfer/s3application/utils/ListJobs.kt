package com.velsania.transfer.s3application.utils

import androidx.lifecycle.LifecycleCoroutineScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * A paging adapter presents one PagingData at a time and drops a new submitData while the coroutine presenting
 * the current one runs: a list is replaced by stopping that coroutine first.
 */
fun LifecycleCoroutineScope.replacing(current: Job?, block: suspend (CoroutineScope) -> Unit): Job = launch {
    // Joining waits until the old collector has really stopped, so block's submitData is not the
    // one dropped. A null current starts block at once.
    current?.cancelAndJoin()
    block(this)
}
