/*
 * Handles a successful share-link response by storing the returned string and then reporting
 * POST_CREATE_SHARE_EXPERT_PLAYLIST_DEEP_LINK as succeeded.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// 深連結分享連接
suspend fun ExpertCollectListDetailFragmentViewModel.onShareExpertPlayListDeepLinkSuccess(data: JSONObject) {
    // Parsing finishes on Dispatchers.IO before the message is sent, so listeners can read keyword
    // once notified.
    withContext(Dispatchers.IO) { parseShareExpertPlayListDeepLink(data) }
    _ApiMessageModel.onNext(ApiMessageModel("POST_CREATE_SHARE_EXPERT_PLAYLIST_DEEP_LINK", true, ""))
}
