/*
 * Room DAO for the files table, which mixes several categories told apart by its type column.
 * Several reads, one selection update and both selected totals therefore take a type argument.
 * Rows are matched by _id in some statements and by _data in others.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velsania.transfer.s3application.models.FilesModel

@Dao
interface DocumentsDao {


    @Query("SELECT * FROM files where type =:type ")
    fun getAllFiles(type: String): List<FilesModel>

    @Query("SELECT * FROM files")
    fun getAll(): List<FilesModel>

    /**
     * Pages within one type: with limit 20 and offset 40 it returns the 41st to 60th matching
     * rows.
     */
    @Query("SELECT * FROM files where type =:type LIMIT :limit OFFSET :offset")
    suspend fun getPagedListwithtype(limit: Int, offset: Int,type :String): List<FilesModel>

    @Query("SELECT * FROM files LIMIT :limit OFFSET :offset")
    suspend fun getPagedList(limit: Int, offset: Int): List<FilesModel>


    @Query("SELECT * FROM files WHERE _id IN (:uri)")
    fun loadAllByUri(uri: String): List<FilesModel>

    /**
     * update matches _id, while update2 and the list form of updateAll match _data.
     */
    @Query("UPDATE files SET selected = :selected WHERE _id in (:uri)")
    fun update(uri: String, selected: Boolean): Int

    @Query("UPDATE files SET selected = :selected WHERE _data in (:uri)")
    fun update2(uri: String, selected: Boolean): Int

    @Insert
    fun insert(user: FilesModel)

    @Query("UPDATE files SET selected = :selected WHERE _data in (:uris)")
    fun updateAll(uris: List<String>, selected: Boolean): Int

    @Query("UPDATE files SET selected = :selected")
    suspend fun updateall(selected: Boolean): Int

    /**
     * Changes only rows of the given type; updateall and updateAll2 change rows of every type.
     */
    @Query("UPDATE files SET selected = :selected where type =:type ")
    fun updateAll(type: String, selected: Boolean): Int

    @Query("UPDATE files SET selected = :selected")
    fun updateAll2(selected: Boolean): Int

    @Insert
    fun insertAll(music: List<FilesModel>)

    @Delete
    fun delete(user: FilesModel)

    @Query("DELETE FROM files")
    fun deleteAll()

    /**
     * Both totals take a type, so each category's selection is counted separately.
     */
    @Query("SELECT SUM(size) AS size FROM files where selected =1 and type =:type")
    fun countSize(type: String): Long

    @Query("SELECT COUNT(_id) FROM files where selected =1 and type =:type")
    fun countItems(type: String): Int


    @Transaction
    fun insertAndDeleteInTransaction(doc: List<FilesModel>) {
        deleteAll()
        insertAll(doc)
    }


}
