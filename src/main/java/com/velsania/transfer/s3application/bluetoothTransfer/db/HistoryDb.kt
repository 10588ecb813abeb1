/*
 * Gives the process one shared Room database file for transfer history and hands out its DAO.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/** The nearby transfers' history (Room; HistoryDb_Impl is its hand-kept generated code). */
abstract class HistoryDb : RoomDatabase() {
    abstract fun historyDao(): HistoryDao

    companion object {
        @Volatile
        private var instance: HistoryDb? = null

        /**
         * The double-checked lock on the volatile field builds one instance even when threads
         * race; applicationContext avoids holding an Activity.
         */
        fun getInstance(context: Context): HistoryDb = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, HistoryDb::class.java, "nearby_history.db")
                .allowMainThreadQueries().build().also { instance = it }
        }
    }
}
