/*
 * Serves an in-memory list to the Paging library in slices, with item offsets as keys. load turns
 * a key and a load size into a subList window plus the keys of the pages next to it. getRefreshKey
 * supplies no anchor for refreshes.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailAdapter

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult.Error
import androidx.paging.PagingSource.LoadResult.Page
import androidx.paging.PagingState

class SegmentPagingSource(private val segments: List<Any>) : PagingSource<Int, Any>() {
    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, Any> {
        return try {
            // A null key marks the first load, which starts at offset 0.
            val currentPage = params.key ?: 0
            val pageSize = params.loadSize
            // Keys are item offsets, so key 40 with a load size of 20 covers indices 40 until 60,
            // cut down to the list size.
            val startIndex = currentPage
            val endIndex = startIndex + pageSize

            // 確保結束索引不會超出列表大小
            val actualEndIndex = if (endIndex > segments.size) segments.size else endIndex

            // An offset past the list end makes subList throw, and the catch below turns that into
            // an Error result.
            val data = segments.subList(startIndex, actualEndIndex)

            // The previous page starts one load size back, clipped at 0: key 40 with load size 20
            // gives 20, and key 10 gives 0.
            val prevKey = if (currentPage > 0) maxOf(0, currentPage - pageSize) else null
            // There is no next key once the window reaches the list end, so appending stops there.
            val nextKey = if (actualEndIndex < segments.size) actualEndIndex else null

            Page(
                data = data,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return null
    }
}
