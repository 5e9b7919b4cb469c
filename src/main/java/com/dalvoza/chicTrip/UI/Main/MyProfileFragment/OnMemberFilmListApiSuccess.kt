/*
 * Reads a member film list response on the IO dispatcher, storing its nextPage value in page and
 * passing its mediaList array to parseMaterials, then reports GET_MEMBER_FILM_LIST success.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun MyProfileFragmentViewModel.onMemberFilmListApiSuccess(response: JSONObject) {

    withContext(Dispatchers.IO) {
        val data = JsonObjectService.getJsonObject(response, "data")
        // page is replaced with the server's nextPage value, not incremented locally.
        page = JsonObjectService.getInt(data, "nextPage")
        val videoList = JsonObjectService.getJsonArray(data, "mediaList")
        parseMaterials(videoList)

    }

    mApiStatusListener.onApiStatus(ApiMessageModel("GET_MEMBER_FILM_LIST", true, ""))
}
