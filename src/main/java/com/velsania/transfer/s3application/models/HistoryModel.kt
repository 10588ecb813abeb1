/*
 * Mutable record of link, date and status text, with a nullable size.
 */
package com.velsania.transfer.s3application.models

data class HistoryModel(
    var link: String = "",
    var size: String? = null,
    var date: String = "",
    var status: String = ""
)
