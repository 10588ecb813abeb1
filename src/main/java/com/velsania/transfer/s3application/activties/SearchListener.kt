/*
 * One-method callback through which a search query string is handed on.
 */
package com.velsania.transfer.s3application.activties

interface SearchListener {
    fun onSearch(query: String)
}
