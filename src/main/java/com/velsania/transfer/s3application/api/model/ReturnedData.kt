package com.velsania.transfer.s3application.api.model

/** Answer of the link API (JsonPlaceholderTinyAPI). */
class ReturnedData
