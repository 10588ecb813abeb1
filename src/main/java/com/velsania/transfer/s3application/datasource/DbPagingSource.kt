package com.velsania.transfer.s3application.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Pages one Room table by LIMIT/OFFSET: the key is the offset of the page's first row, except for a prepend, whose
 * key is the offset just past the rows it loads.
 */
abstract class DbPagingSource<T : Any>(
    private val query: suspend (limit: Int, offset: Int) -> List<T>
) : PagingSource<Int, T>() {

    /**
     * The anchor position is used directly as an offset, so a refresh starts its page at that row.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = state.anchorPosition

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val key = params.key ?: 0
        // A prepend with key 20 and loadSize 30 starts at offset 0 and loads only 20 rows.
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        return try {
            val list = query(if (params is LoadParams.Prepend) key - offset else params.loadSize, offset)
            LoadResult.Page(
                data = list,
                prevKey = if (offset == 0) null else offset,
                nextKey = if (list.isEmpty()) null else offset + list.size
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
