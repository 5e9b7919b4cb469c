/*
 * Handles a share response by storing the link on the IO dispatcher, then emitting a message
 * tagged with the deep-link request.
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
internal suspend fun OthersCollectListDetailFragmentViewModel.onSharePlayListSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        applyShareLink(response)
    }

    // This follows applyShareLink, so shareLinkUrl is already set when observers react.
    _ApiMessageModel.onNext(
        ApiMessageModel(
            ApiUrlData.POST_GET_SHARE_PLAY_LIST_DEEP_LINK,
            true,
            ""
        )
    )
}
