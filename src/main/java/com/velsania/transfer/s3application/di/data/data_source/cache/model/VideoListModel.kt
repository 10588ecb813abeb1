/*
 * Wraps a list of VideoHolderModel entries in one data-class value.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.model

import com.velsania.transfer.s3application.models.VideoHolderModel

data class VideoListModel(val list: List<VideoHolderModel>)
