/*
 * App entry whose fields are all mutable and defaulted; checked starts false.
 */
package com.velsania.transfer.s3application.models

data class AppsModel (
    var appname: String = "",
    var path: String? = null,
    var pname: String = "",
    var size: Long = 0,
    var checked: Boolean = false
)
