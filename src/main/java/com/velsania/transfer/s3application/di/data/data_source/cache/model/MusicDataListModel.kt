/*
 * Wraps a list of MusicListModel entries in one data-class value.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.model

import com.velsania.transfer.s3application.models.MusicListModel

data class MusicDataListModel(val list: List<MusicListModel>)
