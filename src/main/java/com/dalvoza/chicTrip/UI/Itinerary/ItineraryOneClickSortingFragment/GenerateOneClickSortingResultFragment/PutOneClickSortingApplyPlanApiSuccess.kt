/*
 * After the apply-plan call succeeds, this stores the returned update time off the main thread,
 * then posts a success message for PUT_ONE_CLICK_SORTING_APPLY_PLAN.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

// 處理成功資料
suspend fun GenerateOneClickSortingResultFragmentViewModel.handlePutOneClickSortingApplyPlanSuccess(
    data: JSONObject?
) {
    // The success message is sent only after the update time has been written.
    withContext(Dispatchers.IO) {
        // 儲存資料
        savePutOneClickSortingApplyPlan(data, this@handlePutOneClickSortingApplyPlanSuccess)
    }
    // 成功處理
    _ApiMessageModel.onNext(
        ApiMessageModel(
            ApiUrlData.PUT_ONE_CLICK_SORTING_APPLY_PLAN,
            true,
            ""
        )
    )
}
