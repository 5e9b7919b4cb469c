/*
 * Handles the reply to adding one day at the end of a schedule: it stores the returned update
 * time, then publishes a success message tagged with that endpoint.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// API服務，新增旅程天數
internal suspend fun PostTravelScheduleAddOneDayApiMessageCoroutine(
    viewModel: ItineraryTSDCopyOrMoveOptionFragmentViewModel,
    jsonObject: JSONObject
) {
    // 在背景更新最後更新時間
    withContext(Dispatchers.IO) {
        // withContext suspends until this finishes, so the time is saved before the message is
        // emitted.
        PostTravelScheduleAddOneDayUpdateTimeCoroutine(jsonObject, viewModel)
    }

    // 輸出
    viewModel._ApiMessageModel.onNext(
        ApiMessageModel(
            ApiUrlData.POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END,
            true,
            "",
        )
    )
}
