/*
 * Paging source with no data behind it: every load returns LoadResult.Error and no refresh key is
 * offered.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * 分頁資料
 */
class SegmentPagingSource : PagingSource<Int, Any>() {
    /**
     * function 刷新 key
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    /**
     * function 讀取 Load
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // The null assertion inside always throws a NullPointerException, which the catch turns
        // into the error result.
        return try {
            val nextPageNumber = params.key

            // 尚無資料來源，一律拋出例外
            null!!
        } catch (e: Exception) {
            // 讀取失敗時回傳 LoadResult.Error
            LoadResult.Error(e)
        }
    }
}
