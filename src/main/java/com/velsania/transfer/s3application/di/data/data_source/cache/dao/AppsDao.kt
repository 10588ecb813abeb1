/*
 * Room DAO for the apps table, whose rows carry a selected flag. Rows are read whole or a page at
 * a time, and the flag is set by uri or on every row. Size and count are totalled over selected
 * rows only.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velsania.transfer.s3application.models.AppsModel

@Dao
interface AppsDao {

    @Query("SELECT * FROM apps")
    fun getAll(): List<AppsModel>

    @Query("SELECT * FROM apps LIMIT :limit OFFSET :offset")
    suspend fun getPagedList(limit: Int, offset: Int): List<AppsModel>

    @Query("SELECT * FROM apps WHERE uri IN (:uri)")
    fun loadAllByUri(uri: String): List<AppsModel>

    @Query("UPDATE apps SET selected = :selected WHERE uri in (:uri)")
    fun update(uri: String, selected: Boolean): Int

    @Insert
    fun insert(user: AppsModel)

    /**
     * Room expands the list into one placeholder per uri and returns the number of rows changed.
     */
    @Query("UPDATE apps SET selected = :selected WHERE uri in (:uris)")
    fun updateAll(uris: List<String>, selected: Boolean): Int

    @Query("UPDATE apps SET selected = :selected")
    suspend fun updateall(selected: Boolean): Int

    @Insert
    fun insertAll(music: List<AppsModel>)

    @Delete
    fun delete(user: AppsModel)

    @Query("DELETE FROM apps")
    fun deleteAll()

    @Query("SELECT SUM(length) FROM apps where selected =1")
    fun countSize(): Long

    @Query("SELECT COUNT(uri) FROM apps where selected =1")
    fun countItems(): Int


    /**
     * Both steps run in one transaction, so if insertAll fails the delete is rolled back and the
     * old rows remain.
     */
    @Transaction
    fun insertAndDeleteInTransaction(doc: List<AppsModel>) {
        deleteAll()
        insertAll(doc)
    }

}
