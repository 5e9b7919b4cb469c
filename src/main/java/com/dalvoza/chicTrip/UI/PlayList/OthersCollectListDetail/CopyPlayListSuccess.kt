/*
 * Handles a copy-playlist response by reading the title on the IO dispatcher, then emitting a
 * message tagged POST_COPY_PLAY_LIST.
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
internal suspend fun OthersCollectListDetailFragmentViewModel.onCopyPlayListSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        applyCopiedPlayListId(response, this@onCopyPlayListSuccess)
    }

    // This is sent after the title is set, so listeners can read playListTitle.
    _ApiMessageModel.onNext(
        ApiMessageModel(
            ApiUrlData.POST_COPY_PLAY_LIST,
            true,
            ""
        )
    )
}
