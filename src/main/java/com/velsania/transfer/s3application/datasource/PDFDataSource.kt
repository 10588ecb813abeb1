/*
 * Pages only Documents rows whose file_type is "pdf", using DocumentsDao.getPagedListwithtype with
 * DbPagingSource's limit and offset.
 */
package com.velsania.transfer.s3application.datasource

import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao
import com.velsania.transfer.s3application.models.FilesModel

class PDFDataSource(val dao: DocumentsDao) : DbPagingSource<FilesModel>({ limit, offset -> dao.getPagedListwithtype(limit, offset, "pdf") })
