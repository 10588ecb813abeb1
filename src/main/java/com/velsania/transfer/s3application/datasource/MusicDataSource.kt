/*
 * Pages MusicListModel rows by passing DbPagingSource's limit and offset to MusicDao.getPagedList.
 */
package com.velsania.transfer.s3application.datasource

import com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
import com.velsania.transfer.s3application.models.MusicListModel

class MusicDataSource(val dao: MusicDao) : DbPagingSource<MusicListModel>({ limit, offset -> dao.getPagedList(limit, offset) })
