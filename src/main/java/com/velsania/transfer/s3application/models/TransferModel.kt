/*
 * Editable name and path strings, plus a size string that may be null.
 */
package com.velsania.transfer.s3application.models

data class TransferModel(
    var name: String = "",
    var size: String? = null,
    var path: String = ""
)
