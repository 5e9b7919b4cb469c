/*
 * Handles a successful playlist attraction response. The page is parsed and appended on the IO
 * dispatcher, and the success message POST_PLAYLIST_EXPERT_ATTRACTION_LIST is sent only once that
 * work has finished.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/* 新增 Attraction 伺服器回應 */
suspend fun ExploreAreaDialogFragmentViewModel.onPlaylistExpertAttractionListSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        /* 載入 PlaylistExpertAttractionList 資料 */
        loadPlaylistExpertAttractionList(data)
    }

    _ApiMessageModel.onNext(ApiMessageModel("POST_PLAYLIST_EXPERT_ATTRACTION_LIST", true, ""))

}
