/*
 * Handles a successful share-link request by storing the response's string "data" as the
 * playlist's share link, then reporting POST_GET_SHARE_PLAY_LIST_DEEP_LINK success.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getString
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun getSharePlayListApiSuccess(viewModel: CollectListDetailDialogFragmentViewModel, jsonData: JSONObject) {

  withContext(Dispatchers.IO) {
    val data = getString(jsonData, "data")
    viewModel.mCollectListItemObject.shareLink = data
  }

  // The link is written before the listener fires, so a handler for this message can read
  // shareLink at once.
  viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("POST_GET_SHARE_PLAY_LIST_DEEP_LINK", true, ""))
}
