/*
 * Handles a playlist-detail response by applying the JSON on the IO dispatcher, then emitting a
 * message tagged GET_PLAYLIST_DETAIL_LIST.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * success
 */
internal suspend fun OthersCollectListDetailFragmentViewModel.onCollectListDetailSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        applyCollectListDetail(response)
    }

    // This is emitted only after withContext returns, so observers see state that is already
    // updated.
    _ApiMessageModel.onNext(
        ApiMessageModel(
            ApiUrlData.GET_PLAYLIST_DETAIL_LIST,
            true,
            ""
        )
    )
}
