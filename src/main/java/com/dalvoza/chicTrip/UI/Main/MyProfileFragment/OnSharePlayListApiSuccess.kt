/*
 * Saves the data string of a share playlist response into pageToken on the IO dispatcher, then
 * reports POST_GET_SHARE_PLAY_LIST_DEEP_LINK success.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun MyProfileFragmentViewModel.onSharePlayListApiSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        // Here data is read as a plain string, not as an object as in the other handlers.
        pageToken = JsonObjectService.getString(response, "data")
    }
    mApiStatusListener.onApiStatus(ApiMessageModel("POST_GET_SHARE_PLAY_LIST_DEEP_LINK", true, ""))
}
