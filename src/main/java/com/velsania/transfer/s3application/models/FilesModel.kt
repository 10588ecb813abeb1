/*
 * File entry with name, address, size and check flag; file_type and uri default to null.
 */
package com.velsania.transfer.s3application.models

data class FilesModel(
     val fileName: String,
     val fileURI: String,
     val fileSize: Long,
     var check: Boolean,
     var file_type: String?=null,
     var uri: String?=null
 )
