/*
 * Handles a successful overview response by parsing it and then reporting
 * GET_PLAYLIST_EXPERT_DETAIL as succeeded.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// 解析指定專家收藏清單的總覽資料
suspend fun ExpertCollectListDetailFragmentViewModel.onExpertCollectListDetailOverviewSuccess(data: JSONObject) {
    // withContext suspends until parsing on Dispatchers.IO finishes, so the message below is sent
    // after the state is updated.
    withContext(Dispatchers.IO) { parseExpertCollectListDetailOverview(data) }
    _ApiMessageModel.onNext(ApiMessageModel("GET_PLAYLIST_EXPERT_DETAIL", true, ""))
}
