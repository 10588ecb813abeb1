/*
 * Room DAO for the contacts table, shaped like the apps DAO but keyed differently. Rows are looked
 * up by uri, while the selected flag is set, and selected rows counted, by rawid.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velsania.transfer.s3application.models.ContactModel

@Dao
interface ContactDao {

    @Query("SELECT * FROM contacts")
    fun getAll(): List<ContactModel>

    @Query("SELECT * FROM contacts LIMIT :limit OFFSET :offset")
    suspend fun getPagedList(limit: Int, offset: Int): List<ContactModel>

    /**
     * This query matches uri, but update and updateAll match rawid, so reading a contact and
     * marking it take different identifiers.
     */
    @Query("SELECT * FROM contacts WHERE uri IN (:uri)")
    fun loadAllByUri(uri: String): List<ContactModel>

    @Query("UPDATE contacts SET selected = :selected WHERE rawid in (:uri)")
    fun update(uri: String, selected: Boolean): Int

    @Insert
    fun insert(user: ContactModel)

    @Query("UPDATE contacts SET selected = :selected WHERE rawid in (:uris)")
    fun updateAll(uris: List<String>, selected: Boolean): Int

    /**
     * Runs the same statement as updateall below; this one blocks the calling thread and that one
     * suspends.
     */
    @Query("UPDATE contacts SET selected = :selected")
    fun updateAll(selected: Boolean): Int

    @Query("UPDATE contacts SET selected = :selected")
    suspend fun updateall(selected: Boolean): Int

    @Insert
    fun insertAll(music: List<ContactModel>)

    @Delete
    fun delete(user: ContactModel)

    @Query("DELETE FROM contacts")
    fun deleteAll()

    @Query("SELECT SUM(length) FROM contacts where selected =1")
    fun countSize(): Long

    @Query("SELECT COUNT(rawid) FROM contacts where selected =1")
    fun countItems(): Int


    /**
     * Deletes and then inserts inside one transaction, so readers never see the table empty
     * partway through.
     */
    @Transaction
    fun insertAndDeleteInTransaction(doc: List<ContactModel>) {
        deleteAll()
        insertAll(doc)
    }

}
