/*
 * Handles a successful POI list response by parsing it and then reporting GET_PLAYLIST_EXPERT_POIS
 * as succeeded.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// 解析指定專家收藏清單下POI的清單
suspend fun ExpertCollectListDetailFragmentViewModel.onExpertCollectListPOIListSuccess(data: JSONObject) {
    // withContext waits for parsing on Dispatchers.IO to finish, so listeners are notified only
    // after poiList has been appended.
    withContext(Dispatchers.IO) { parseExpertCollectListPOIList(data) }
    _ApiMessageModel.onNext(ApiMessageModel("GET_PLAYLIST_EXPERT_POIS", true, ""))
}
