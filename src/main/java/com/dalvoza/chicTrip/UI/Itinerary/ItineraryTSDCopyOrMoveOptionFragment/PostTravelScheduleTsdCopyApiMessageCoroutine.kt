/*
 * Handles the reply to copying a schedule detail: it stores the returned update time off the main
 * thread, then publishes a success message tagged with the detail-copy endpoint.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// API服務，複製行程細節
internal suspend fun PostTravelScheduleTsdCopyApiMessageCoroutine(
    viewModel: ItineraryTSDCopyOrMoveOptionFragmentViewModel,
    jsonObject: JSONObject
) {
    // 在背景更新最後更新時間
    withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher; the message below waits for it to return.
        PostTravelScheduleTsdCopyUpdateTimeCoroutine(jsonObject, viewModel)
    }

    // 輸出
    viewModel._ApiMessageModel.onNext(
        ApiMessageModel(
            ApiUrlData.POST_TRAVEL_SCHEDULE_DETAIL_COPY,
            true,
            "",
        )
    )
}
