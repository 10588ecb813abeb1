/*
 * Declares three callbacks for an implementer to supply: two take a FileDetailsModelExt, and
 * countData takes no arguments.
 */
package com.velsania.transfer.s3application.di.ui.interfaces

import com.velsania.transfer.s3application.models.FileDetailsModelExt

public interface ParentCommunicator {
    fun deleteSelectedData(data: FileDetailsModelExt)
    fun insertSelectedData(data: FileDetailsModelExt)
    fun countData()
}
