package com.velsania.transfer.s3application.models

data class FilesModel(
     val FileName: String,
     val FileURI: String,
     val FileSize: Long,
     var check: Boolean,
     var file_type: String?=null,
     var uri: String?=null
 )
