/*
 * Pages PhotosInfoModel rows by passing DbPagingSource's limit and offset to
 * ImagesDao.getPagedList.
 */
package com.velsania.transfer.s3application.datasource

import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ImagesDao
import com.velsania.transfer.s3application.models.PhotosInfoModel

class PhotosDataSource(val dao: ImagesDao) : DbPagingSource<PhotosInfoModel>({ limit, offset -> dao.getPagedList(limit, offset) })
