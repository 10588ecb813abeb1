/*
 * Keeps two SQLite tables of transfer history, one for uploads and one for downloads, with
 * identical columns. Each table has an auto-increment ID, plus URL, size, date and status stored
 * as text. Each add method writes one row from a HistoryModel and then closes the connection. The
 * delete methods remove every row with a given URL, and the read methods return cursors newest
 * first. An upgrade drops both tables and recreates them, so history is lost on a version change.
 */
package com.velsania.transfer.s3application.utils

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.velsania.transfer.s3application.models.HistoryModel

class HistoryDatabase(context: Context?) : SQLiteOpenHelper(
    context, DATABASE_NAME, null,
    DATABASE_VERSION
) {
    override fun onCreate(db: SQLiteDatabase) {
        // Runs only when the database file is first created; later schema changes must go through
        // DATABASE_VERSION and onUpgrade.
        db.execSQL(
                "CREATE TABLE " + TABLE_History + "("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + URL + " TEXT,"
                + Size + " TEXT,"
                + Date + " TEXT,"
                + Status + " TEXT" + ")")

        db.execSQL(
            "CREATE TABLE " + TABLE_History_Download + "("
                    + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + URL + " TEXT,"
                    + Size + " TEXT,"
                    + Date + " TEXT,"
                    + Status + " TEXT" + ")")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS $TABLE_History")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_History_Download")
        // Create tables again
        onCreate(db)
    }

    // Adding new entry
    fun addHistory(history: HistoryModel) {
        // insert returns -1 on failure, and that result is discarded here.
        val db = this.writableDatabase

        val values = ContentValues()
        values.put(URL, history.link)
        values.put(Size, history.size)
        values.put(Date, history.date)
        values.put(Status, history.status)

        // Inserting Row
        db.insert(TABLE_History, null, values)

        //2nd argument is String containing nullColumnHack
        db.close() // Closing database connection
    }




    // Adding new entry
    fun addHistoryDownload(history: HistoryModel) {
        // Same row layout as addHistory, written to the downloads table instead.
        val db = this.writableDatabase

        val values = ContentValues()
        values.put(URL, history.link)
        values.put(Size, history.size)
        values.put(Date, history.date)
        values.put(Status, history.status)

        // Inserting Row
        db.insert(TABLE_History_Download, null, values)

        //2nd argument is String containing nullColumnHack
        db.close() // Closing database connection
    }



    // Delete an entry
    fun deleteLink(link: String): Boolean {
        val db = this.writableDatabase
        // Binding the link as an argument keeps quotes in it from breaking the SQL. Every row with
        // that URL is removed, and the method returns true whether or not any row matched.
        db.execSQL("DELETE FROM $TABLE_History WHERE $URL=?", arrayOf(link))
        return true
    }

    fun deleteLinkDownload(link: String): Boolean {
        val db = this.writableDatabase
        db.execSQL("DELETE FROM $TABLE_History_Download WHERE $URL=?", arrayOf(link))
        return true
    }


    /**
     * The caller owns the returned cursor and must close it; higher IDs come first, so the latest
     * entry is the first row.
     */
    fun readAllData(): Cursor {
        val db = this.writableDatabase
       return  db.rawQuery("select * from $TABLE_History ORDER BY $ID DESC", null)
    }

    /**
     * Same ordering as readAllData, applied to the downloads table.
     */
    fun readAllDataDownload(): Cursor {
        val db = this.writableDatabase
        return  db.rawQuery("select * from $TABLE_History_Download ORDER BY $ID DESC", null)
    }

    companion object {
        // Database Version
        private const val DATABASE_VERSION = 1

        // Database Name
        private const val DATABASE_NAME = "itranferHistoryDB"

        // Table Name
        private const val TABLE_History = "HistoryUpload"
        /**
         * onCreate and onUpgrade always create and drop this table together with the uploads
         * table.
         */
        private const val TABLE_History_Download = "HistoryDownload"


        // column names
        private const val ID = "ID"
        /**
         * Column names are shared by both tables; URL is the key the delete methods match on.
         */
        private const val URL = "URL"
        private const val Size = "Size"
        private const val Date = "Date"
        private const val Status = "Status"
    }
}
