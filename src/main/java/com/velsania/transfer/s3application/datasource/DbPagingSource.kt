package com.velsania.transfer.s3application.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

/** Pages one Room table by LIMIT/OFFSET: the key is the offset of the page's first row. */
abstract class DbPagingSource<T : Any>(
    private val query: suspend (limit: Int, offset: Int) -> List<T>
) : PagingSource<Int, T>() {

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = state.anchorPosition

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val offset = params.key ?: 0
        return try {
            val list = query(params.loadSize, offset)
            LoadResult.Page(
                data = list,
                prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (list.isEmpty()) null else offset + list.size
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
