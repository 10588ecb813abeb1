package com.velsania.transfer.s3application.fragments

import java.util.Timer

internal object FilesFragmentTimerClosure2 : () -> Timer {
    override fun invoke(): Timer = Timer()
}
