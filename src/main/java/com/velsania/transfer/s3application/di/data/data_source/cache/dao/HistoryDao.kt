/*
 * Room DAO that only inserts history rows; it defines no queries.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import com.velsania.transfer.s3application.models.HistoryModel

@Dao
interface HistoryDao {

    @Insert
    fun insert(history: HistoryModel)


}
