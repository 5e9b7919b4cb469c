/*
 * Handles a successful POI deletion by storing the response's integer "data" as the playlist's
 * total count, then reporting DELETE_PLAYLIST_POIS success to the status listener.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getInt
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun deletePlayListPoisApiSuccess(viewModel: CollectListDetailDialogFragmentViewModel, jsonData: JSONObject) {

  withContext(Dispatchers.IO) {
    val data = getInt(jsonData, "data")
    viewModel.mCollectListItemObject.totalCount = data
  }

  // The listener runs only after the count is written, so it sees the updated total.
  viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("DELETE_PLAYLIST_POIS", true, ""))
}
