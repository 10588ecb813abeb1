/*
 * Wraps a list of PhotosInfoModel entries in one data-class value.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.model

import com.velsania.transfer.s3application.models.PhotosInfoModel

data class ImagesListModel(val list: List<PhotosInfoModel>)
