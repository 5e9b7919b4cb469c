/*
 * Copies the result of adding a POI to collect lists into the view model, then tells the API
 * status listener the call succeeded. Inside an IO context it reads the returned mode, rebuilds
 * the list of changed playlist names, and takes the favorite state from the first returned POI.
 * The listener is called only after withContext returns, so every field is already set when it is
 * notified.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun CollectListSheetDialogFragmentViewModel.addPoiToCollectListOnApiSuccess(responseJson: JSONObject) {
    withContext(Dispatchers.IO) {
        val data = JsonObjectService.getJsonObject(responseJson, "data")
        val modeName = JsonObjectService.getString(data, "mode")
        // A mode string that matches no enum state falls back to UN_CHANGE.
        val modeEnum = AddPOIToCollectListAPIOptionStateEnum.values().firstOrNull { it.state == modeName } ?: AddPOIToCollectListAPIOptionStateEnum.UN_CHANGE

        this@addPoiToCollectListOnApiSuccess.addPoiOptionState = modeEnum

        this@addPoiToCollectListOnApiSuccess.changedMemberNames.clear()

        // Names are gathered into a local list first and added to changedMemberNames at the end.
        val changed = ArrayList(JsonObjectService.getJsonArray(data, "changeMemberPlaylists").let { arr ->
            (0 until arr.length()).map { idx ->
                val item = arr.getJSONObject(idx)
                JsonObjectService.getString(item, "name")
            }
        })

        val poisArr = JsonObjectService.getJsonArray(data, "pois")
        // Only the first POI is read; an empty pois array leaves isFavorite and favoriteCount
        // unchanged.
        if (poisArr.length() > 0) {
            val poiObj = poisArr.getJSONObject(0)
            val visitObj = JsonObjectService.getJsonObject(poiObj, "visit")
            // org.json getBoolean throws JSONException if isFavorite is missing or not a boolean.
            this@addPoiToCollectListOnApiSuccess.isFavorite = visitObj.getBoolean("isFavorite")
            this@addPoiToCollectListOnApiSuccess.favoriteCount = JsonObjectService.getInt(poiObj, "favoriteCount")
        }

        this@addPoiToCollectListOnApiSuccess.changedMemberNames.addAll(changed)
    }

    // The tag POST_ADD_POI_PLAYLIST lets the listener tell this result apart from other calls.
    this.mApiStatusListener.onApiStatus(ApiMessageModel("POST_ADD_POI_PLAYLIST", true, ""))
}
