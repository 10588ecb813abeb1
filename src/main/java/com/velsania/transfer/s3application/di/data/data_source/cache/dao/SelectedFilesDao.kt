/*
 * Room DAO for the selected_files table, whose queries key rows by fileUri. Rows are added, looked
 * up, deleted one at a time or all together, and their fileSize is totalled.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velsania.transfer.s3application.models.FileDetailsModelExt
import com.velsania.transfer.s3application.models.VideoHolderModel

@Dao interface SelectedFilesDao {

    @Query("SELECT * FROM selected_files")
    fun getAll(): List<FileDetailsModelExt>

    @Query("SELECT * FROM selected_files LIMIT :limit OFFSET :offset")
    fun getPagedList(limit: Int, offset: Int): List<FileDetailsModelExt>

    /**
     * Returns null when no row has that fileUri.
     */
    @Query("SELECT * FROM selected_files WHERE fileUri =:uri")
    fun getFileByUri( uri :String ) : FileDetailsModelExt?

    @Query("SELECT * FROM selected_files WHERE fileUri IN (:uri)")
    fun loadAllByUri(uri: String): List<FileDetailsModelExt>

    @Insert
    fun insert(selected_files: FileDetailsModelExt)

    @Insert
    fun insertAll(music: ArrayList<FileDetailsModelExt>)

    @Delete
    fun delete(selected_files: FileDetailsModelExt)

    /**
     * Kotlin picks the deleteAll overload by the argument's static type. An ArrayList argument
     * comes here, and Room deletes by the entity's primary key. A List argument goes to the loop
     * below, which deletes by fileUri in one transaction.
     */
    @Delete
    fun deleteAll(selected_files: ArrayList<FileDetailsModelExt>)

    @Transaction
    fun deleteAll(files : List<FileDetailsModelExt>){
        files.forEach{
            deleteById(it.fileUri)
        }
    }

    @Query("DELETE FROM selected_files WHERE fileUri= :uri")
    fun deleteById(uri : String)

    @Query("DELETE FROM selected_files")
    fun deleteAll()

    /**
     * Sums every row, with no selected filter.
     */
    @Query("SELECT SUM(fileSize) FROM selected_files")
    fun countSize(): Long
}
