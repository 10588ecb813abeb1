/*
 * Declares insert, per-type lookup and delete for saved transfer history.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.db

interface HistoryDao {
    fun insertHistory(item: HistoryItem)
    fun getHistory(type: String): List<HistoryItem>
    fun deleteHistory(item: HistoryItem)
}
