/*
 * Pages VideoHolderModel rows by passing DbPagingSource's limit and offset to
 * VideosDao.getPagedList.
 */
package com.velsania.transfer.s3application.datasource

import com.velsania.transfer.s3application.di.data.data_source.cache.dao.VideosDao
import com.velsania.transfer.s3application.models.VideoHolderModel

class VideoDataSource(val dao: VideosDao) : DbPagingSource<VideoHolderModel>({ limit, offset -> dao.getPagedList(limit, offset) })
