package com.velsania.transfer.s3application.api.model

/** Body of the link API request (JsonPlaceholderTinyAPI). */
class PostData
