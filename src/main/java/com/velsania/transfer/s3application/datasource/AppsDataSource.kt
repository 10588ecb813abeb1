/*
 * Pages AppsModel rows by passing DbPagingSource's limit and offset to AppsDao.getPagedList.
 */
package com.velsania.transfer.s3application.datasource

import com.velsania.transfer.s3application.di.data.data_source.cache.dao.AppsDao
import com.velsania.transfer.s3application.models.AppsModel

class AppsDataSource(val dao: AppsDao) : DbPagingSource<AppsModel>({ limit, offset -> dao.getPagedList(limit, offset) })
