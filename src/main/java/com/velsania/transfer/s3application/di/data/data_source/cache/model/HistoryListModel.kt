/*
 * Wraps a list of HistoryModel entries in one data-class value.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.model

import com.velsania.transfer.s3application.models.HistoryModel

data class HistoryListModel(val list: List<HistoryModel>)
