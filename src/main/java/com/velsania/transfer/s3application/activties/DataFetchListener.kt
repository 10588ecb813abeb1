package com.velsania.transfer.s3application.activties

/** Told when a picker page has its list. */
interface DataFetchListener {
    /**
     * The page's result arrives as a single string.
     */
    fun onDataFetched(all: String)
}
