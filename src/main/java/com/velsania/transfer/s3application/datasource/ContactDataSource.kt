/*
 * Pages the Contacts table by passing DbPagingSource's limit and offset straight to
 * ContactDao.getPagedList.
 */
package com.velsania.transfer.s3application.datasource

import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ContactDao
import com.velsania.transfer.s3application.models.ContactModel

class ContactDataSource(val dao: ContactDao) : DbPagingSource<ContactModel>({ limit, offset -> dao.getPagedList(limit, offset) })
