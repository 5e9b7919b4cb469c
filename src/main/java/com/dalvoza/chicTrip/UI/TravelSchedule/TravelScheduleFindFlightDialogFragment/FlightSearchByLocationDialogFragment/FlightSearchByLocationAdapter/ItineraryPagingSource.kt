package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import androidx.paging.PagingSource
import androidx.paging.PagingState

class ItineraryPagingSource(val items: List<ItineraryItem>) : PagingSource<Int, ItineraryItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItineraryItem> {
        return try {
            val position = params.key ?: 0
            val pageSize = params.loadSize
            // Keys are item offsets, not page indexes. For example, key 6 with loadSize 3 starts
            // at item 6.
            val start = position
            var end = start + pageSize
            // The final page is clipped to the list end, so 7 items, key 6 and size 3 give items 6
            // to 6.
            if (end > items.size) {
                end = items.size
            }
            val itemsData = items.subList(start, end)
            // Paging ends once a page reaches the list end. Key 0 has no previous page.
            val nextKey = if (end < items.size) end else null
            val prevKey = if (position > 0) maxOf(0, position - pageSize) else null
            LoadResult.Page(data = itemsData, prevKey = prevKey, nextKey = nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ItineraryItem>): Int? {
        return null
    }

}
