package com.velsania.transfer.s3application.utils

import com.velsania.transfer.s3application.bluetoothTransfer.db.HistoryItem

/** Told by the history adapters when a list must be reloaded or a row was deleted. */
interface UpdateRecyclerView {
    /**
     * Both methods do nothing by default, so an implementer overrides only the one it needs.
     */
    fun updateRc(download: String) {}
    fun removeItem(history: HistoryItem) {}
}
