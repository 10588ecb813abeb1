/*
 * Wraps a list of FilesModel entries in one data-class value.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.model

import com.velsania.transfer.s3application.models.FilesModel

data class DocumentsListModel(val list: List<FilesModel>)
