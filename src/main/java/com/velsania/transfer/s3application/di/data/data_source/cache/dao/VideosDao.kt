/*
 * Room DAO for the videos table. It offers full and paged reads and sets the selected flag by _id,
 * by _data or on all rows. It also has a replace-all transaction and totals the size and count of
 * selected rows.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velsania.transfer.s3application.models.VideoHolderModel

@Dao
interface VideosDao {

    @Query("SELECT * FROM videos")
    fun getAll(): List<VideoHolderModel>

    @Query("SELECT * FROM videos LIMIT :limit OFFSET :offset")
    suspend fun getPagedList(limit: Int, offset: Int): List<VideoHolderModel>

    /**
     * loadAllByUri and updatedata match _id; updatedata2 and the list form of updateAll match
     * _data.
     */
    @Query("SELECT * FROM videos WHERE _id IN (:uri)")
    fun loadAllByUri(uri: String): List<VideoHolderModel>

    @Query("UPDATE videos SET selected = :selected WHERE _id in (:uri)")
    fun updatedata(uri: String, selected: Boolean): Int

    @Query("UPDATE videos SET selected = :selected WHERE _data in (:uri)")
    fun updatedata2(uri: String, selected: Boolean): Int

    @Query("UPDATE videos SET selected = :selected WHERE _data in (:uris)")
    fun updateAll(uris: List<String>, selected: Boolean): Int

    /**
     * updateall suspends and updateAll blocks; both run the same statement on every row.
     */
    @Query("UPDATE videos SET selected = :selected")
    suspend fun updateall(selected: Boolean): Int

    @Query("UPDATE videos SET selected = :selected")
    fun updateAll(selected: Boolean): Int

    @Insert
    fun insertAll(music: List<VideoHolderModel>)

    @Delete
    fun delete(user: VideoHolderModel)

    @Query("DELETE FROM videos")
    fun deleteAll()

    @Insert
    fun insert(user: VideoHolderModel)

    /**
     * The single-column result maps to the Long whatever its alias: the summed length of selected
     * rows.
     */
    @Query("SELECT SUM(length) AS total FROM videos where selected =1")
    fun countSize(): Long

    @Query("SELECT COUNT(_id) FROM videos where selected =1")
    fun countItems(): Int


    /**
     * Wrapped in a single transaction, so a failing insert rolls back the delete.
     */
    @Transaction
    fun insertAndDeleteInTransaction(videos: List<VideoHolderModel>) {
        deleteAll()
        insertAll(videos)
    }

}
