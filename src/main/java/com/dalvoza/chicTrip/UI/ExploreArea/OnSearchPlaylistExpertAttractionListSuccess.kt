/*
 * Handles a successful playlist attraction search response. Attractions are appended on the IO
 * dispatcher, and only then is SEARCH_VIEW_POST_PLAYLIST_EXPERT_ATTRACTION_LIST reported as a
 * success on _ApiMessageModel.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/* 新增 SearchAttraction 伺服器回應 */
suspend fun ExploreAreaDialogFragmentViewModel.onSearchPlaylistExpertAttractionListSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        /* 載入 PlaylistExpertAttractionList 資料 */
        loadSearchPlaylistExpertAttractionList(data)
    }

    _ApiMessageModel.onNext(ApiMessageModel("SEARCH_VIEW_POST_PLAYLIST_EXPERT_ATTRACTION_LIST", true, ""))

}
