package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 對應：ExpertsItineraryDialogFragment.initSubscriptionFlowData 收到行程資料時的處理
 *
 * 完成的事：
 *      1. TravelScheduleId 檢查：取得 viewModel.itinerary.overview?.travelScheduleId，
 *         若非 null/empty 才繼續執行。
 *      2. 在 lifecycleScope 中啟動協程執行 onDrawUI() 繪製 UI，
 *         並捕獲 IllegalStateException。
 */
class InitSubscriptionFlowDataTask(
    private val fragment: ExpertsItineraryDialogFragment
) {
    // --------------------------------------- 初始化資料流訂閱 ------------------------------------------------//
    fun run() {
        val travelScheduleId = fragment.viewModel.itinerary.overview?.travelScheduleId
        // Without a schedule id there is nothing to draw, so no coroutine is started.
        if (travelScheduleId.isNullOrEmpty()) return
        // This catch only covers what launch throws while starting. Exceptions thrown inside
        // onDrawUI come up in the coroutine, not here.
        try {
            fragment.lifecycleScope.launch {
                // 繪製 UI
                fragment.onDrawUI()
            }
        } catch (e: IllegalStateException) { e.printStackTrace() }
    }
}
