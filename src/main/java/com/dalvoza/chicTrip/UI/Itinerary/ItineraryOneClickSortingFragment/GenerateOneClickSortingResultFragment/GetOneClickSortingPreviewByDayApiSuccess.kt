/*
 * After a successful preview-by-day call, this parses and stores the response off the main thread,
 * then reports success to the base ViewModel's message stream.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

// 處理成功資料
suspend fun GenerateOneClickSortingResultFragmentViewModel.handleOneClickSortingPreviewByDaySuccess(
    data: JSONObject?
) {
    // onNext is only reached after the save below has finished, so listeners see the new
    // resultState.
    withContext(Dispatchers.IO) {
        // 儲存資料
        saveOneClickSortingPreviewByDay(data, this@handleOneClickSortingPreviewByDaySuccess)
    }
    // 成功處理
    _ApiMessageModel.onNext(
        ApiMessageModel(
            ApiUrlData.GET_ONE_CLICK_SORTING_PREVIEW_BY_DAY,
            true,
            ""
        )
    )
}
