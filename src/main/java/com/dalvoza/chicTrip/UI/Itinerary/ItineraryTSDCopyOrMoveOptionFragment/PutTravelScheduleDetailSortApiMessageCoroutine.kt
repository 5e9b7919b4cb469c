/*
 * Handles the reply to reordering schedule details: it saves the returned update time on the IO
 * dispatcher, then publishes a success message for the sort endpoint to the view model's message
 * stream.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// API服務，行程細節排序
internal suspend fun PutTravelScheduleDetailSortApiMessageCoroutine(
    viewModel: ItineraryTSDCopyOrMoveOptionFragmentViewModel,
    jsonObject: JSONObject
) {
    // 在背景更新最後更新時間
    withContext(Dispatchers.IO) {
        // This must finish before the message is sent, which withContext ensures.
        PutTravelScheduleDetailSortUpdateTimeCoroutine(jsonObject, viewModel)
    }

    // 輸出
    viewModel._ApiMessageModel.onNext(
        ApiMessageModel(
            ApiUrlData.PUT_TRAVEL_SCHEDULE_DETAIL_SORT,
            true,
            "",
        )
    )
}
