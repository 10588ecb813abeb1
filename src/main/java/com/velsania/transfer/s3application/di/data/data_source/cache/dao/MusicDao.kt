/*
 * Room DAO for the music table. Rows are loaded by _data or a page at a time, and the selected
 * flag is set by rawid, by _data or on all rows. Selected rows are totalled by length and counted
 * by rawid.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velsania.transfer.s3application.models.MusicListModel

@Dao
interface MusicDao {

    @Query("SELECT * FROM music")
    fun getAll(): List<MusicListModel>

    /**
     * With limit 50 and offset 100 this returns rows 101 to 150 of the table.
     */
    @Query("SELECT * FROM music LIMIT :limit OFFSET :offset")
    suspend fun getPagedList(limit: Int, offset: Int): List<MusicListModel>

    @Query("SELECT * FROM music WHERE _data IN (:uri)")
    fun loadAllByUri(uri: String): List<MusicListModel>

    /**
     * update and updateAll match rawid; update2 and loadAllByUri match _data.
     */
    @Query("UPDATE music SET selected = :selected WHERE rawid in (:uri)")
    fun update(uri: String, selected: Boolean): Int

    @Query("UPDATE music SET selected = :selected WHERE _data in (:uri)")
    fun update2(uri: String, selected: Boolean): Int

    @Insert
    fun insert(music: MusicListModel)

    @Query("UPDATE music SET selected = :selected WHERE rawid in (:uris)")
    fun updateAll(uris: List<String>, selected: Boolean): Int

    @Query("UPDATE music SET selected = :selected")
    suspend fun updateall(selected: Boolean): Int

    @Query("UPDATE music SET selected = :selected")
    fun updateAll(selected: Boolean): Int


    @Insert
    fun insertAll(music: List<MusicListModel>)

    @Delete
    fun delete(music: MusicListModel)

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM music")
    fun deleteAll(): Int

    @Query("SELECT SUM(length) FROM music where selected =1")
    fun countSize(): Long

    @Query("SELECT COUNT(rawid) FROM music where selected =1")
    fun countItems(): Int


    /**
     * The transaction makes delete plus insert atomic, so a failed insert brings back the earlier
     * rows.
     */
    @Transaction
    fun insertAndDeleteInTransaction(music: List<MusicListModel>) {
        deleteAll()
        insertAll(music)
    }

}
