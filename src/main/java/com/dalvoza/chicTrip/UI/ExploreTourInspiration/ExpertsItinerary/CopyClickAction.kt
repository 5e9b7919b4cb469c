package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * 對應：ExpertsItineraryDialogFragment.initOnClickEvent 的一鍵複製處理
 *
 * 進入此頁面須知：
 *      1. 一鍵複製按鈕點擊處理器，觸發複製旅程至個人行程。
 *
 * 完成的事：
 *      1. 前置檢查：在 viewModel.itinerary.overview?.travelScheduleId 為 null 或空字串時
 *         直接返回，避免無效 API 調用。
 *      2. 顯示等待視窗：呼叫 showWaitDialog()。
 *      3. 發送 API 請求：透過 ApiService().httpResponseData() 發送請求至
 *         postExpertTourScheduleCopyAPI(travelScheduleId)，由 ApiCallback
 *         （類型 1）接收回應。
 *      4. 記錄事件：呼叫 gaBuilder.onItineraryCopy() 追蹤「行程複製」使用者行為。
 *
 * 注意事項：
 *      - Guard clause 確保 travelScheduleId 非空，防止傳送 null 或空字串至 API。
 */
class CopyClickAction(
    private val fragment: ExpertsItineraryDialogFragment
) : () -> Unit {
    override fun invoke() {
        val id = fragment.viewModel.itinerary.overview?.travelScheduleId
        if (id.isNullOrEmpty()) return
        // The wait dialog is not dismissed in this class.
        fragment.showWaitDialog()
        val call = AppClientManager.create(ApiRepositories::class.java)
            .postExpertTourScheduleCopyAPI(id)
        ApiService().httpResponseData(call, ApiCallback(fragment.viewModel, 1))
        // 埋點：一鍵複製
        fragment.mGABuilder.onItineraryCopy()
    }
}
