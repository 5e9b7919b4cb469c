/*
 * Reads a playlist list response on the IO dispatcher, turns each entry of its page array into a
 * CollectListItemObject added to items, then reports GET_PLAYLIST_LIST success.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun MyProfileFragmentViewModel.onPlayListListApiSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        val data = JsonObjectService.getJsonObject(response, "data")
        val totalCount = JsonObjectService.getInt(data, "totalCount")
        // isLoading takes the server's hasNextPage flag as it is.
        isLoading = JsonObjectService.getBool(data, "hasNextPage")

        val page = JsonObjectService.getJsonArray(data, "page")
        // Entries are appended to items, so items from earlier calls stay; an empty page array
        // adds nothing.
        for (index in 0 until page.length()) {
            val jsonPage = page.getJSONObject(index)
            val tmpCollectItem = CollectListItemObject().setJsonArrayToObjectArrayV2(jsonPage)
            items.add(tmpCollectItem)
        }

    }
    mApiStatusListener.onApiStatus(ApiMessageModel("GET_PLAYLIST_LIST", true, ""))
}
