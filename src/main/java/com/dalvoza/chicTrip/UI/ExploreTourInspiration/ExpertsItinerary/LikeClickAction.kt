package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * 進入此頁面須知：
 *      1. 收藏按鈕點擊處理器 — 切換行程收藏狀態。
 *
 * 完成的事：
 *      1. 前置檢查：travelScheduleId 為空或 isLike 為 null 時靜默返回。
 *      2. 狀態反轉：viewModel.itinerary.overview?.isLike = !isLike。
 *      3. API 呼叫：透過 ApiService 發送 postExpertTourTravelScheduleLikeAPI 請求
 *         （傳入反轉後的新狀態），由 ApiCallback（類型 2）接收結果。
 *      4. 更新圖示：呼叫 fragment.refreshLikeState()
 *         更新收藏按鈕顯示。
 *      5. 追蹤：僅在狀態從 false 變為 true 時，記錄 onItineraryLike() 事件。
 *         取消收藏不上報。
 */
class LikeClickAction(
    private val fragment: ExpertsItineraryDialogFragment
) : () -> Unit {
    override fun invoke() {
        val id = fragment.viewModel.itinerary.overview?.travelScheduleId
        val isLike = fragment.viewModel.itinerary.overview?.isLike
        // A null isLike means the state is unknown, so nothing is toggled or sent.
        if (id.isNullOrEmpty() || isLike == null) return
        val nextLike = !isLike
        // The local state flips before the request is sent, so the icon refresh below shows the
        // new state at once. The API gets the absolute new value, not a toggle.
        fragment.viewModel.itinerary.overview?.isLike = nextLike
        val call = AppClientManager.create(ApiRepositories::class.java)
            .postExpertTourTravelScheduleLikeAPI(id, nextLike, null)
        ApiService().httpResponseData(call, ApiCallback(fragment.viewModel, 2))
        fragment.refreshLikeState()
        // Only the change to liked is tracked. Unliking sends no event.
        if (nextLike) fragment.mGABuilder.onItineraryLike()
    }
}
