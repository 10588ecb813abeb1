/*
 * Room DAO for the images table, shaped like the other media DAOs. It offers full and paged reads
 * and sets a selected flag per row, per list or on all rows. It also has a replace-all transaction
 * and totals the size and count of selected rows.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velsania.transfer.s3application.models.PhotosInfoModel

@Dao
interface ImagesDao {

    @Query("SELECT * FROM images")
    fun getAll(): List<PhotosInfoModel>

    @Query("SELECT * FROM images LIMIT :limit OFFSET :offset")
    suspend fun getPagedList(limit: Int, offset: Int): List<PhotosInfoModel>

    /**
     * Reads match uri. update matches rawid, while update2 and updateAll match uri.
     */
    @Query("SELECT * FROM images WHERE uri IN (:uri)")
    fun loadAllByUri(uri: String): List<PhotosInfoModel>

    @Query("UPDATE images SET selected = :selected WHERE rawid in (:uri)")
    fun update(uri: String, selected: Boolean): Int

    @Query("UPDATE images SET selected = :selected WHERE uri in (:uri)")
    fun update2(uri: String, selected: Boolean): Int

    @Insert
    fun insert(user: PhotosInfoModel)

    @Query("UPDATE images SET selected = :selected WHERE uri in (:uris)")
    fun updateAll(uris: List<String>, selected: Boolean): Int

    /**
     * Blocking twin of the suspend updateall below; both set the flag on every row.
     */
    @Query("UPDATE images SET selected = :selected")
    fun updateAll(selected: Boolean): Int

    @Query("UPDATE images SET selected = :selected")
    suspend fun updateall(selected: Boolean): Int

    @Insert
    fun insertAll(music: List<PhotosInfoModel>)

    @Delete
    fun delete(user: PhotosInfoModel)

    @Query("DELETE FROM images")
    fun deleteAll()

    @Query("SELECT SUM(length) FROM images where selected =1")
    fun countSize(): Long

    @Query("SELECT COUNT(rawid) FROM images where selected =1")
    fun countItems(): Int


    /**
     * Delete and insert share one transaction, so a failing insert leaves the previous rows in
     * place.
     */
    @Transaction
    fun insertAndDeleteInTransaction(Images: List<PhotosInfoModel>) {
        deleteAll()
        insertAll(Images)
    }

}
