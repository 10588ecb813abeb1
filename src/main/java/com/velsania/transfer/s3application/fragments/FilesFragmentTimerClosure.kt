/*
 * Builds a fresh java.util.Timer on each call, so every caller gets its own instance.
 */
package com.velsania.transfer.s3application.fragments

import java.util.Timer

internal object FilesFragmentTimerClosure : () -> Timer {
    override fun invoke(): Timer = Timer()
}
