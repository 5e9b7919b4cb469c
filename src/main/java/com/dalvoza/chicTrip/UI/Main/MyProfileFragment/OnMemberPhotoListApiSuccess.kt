/*
 * Does the same for photos: on the IO dispatcher it saves nextPage into page and hands mediaList
 * to parseMaterials, then reports GET_MEMBER_PHOTO_LIST success.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun MyProfileFragmentViewModel.onMemberPhotoListApiSuccess(response: JSONObject) {

    withContext(Dispatchers.IO) {
        val data = JsonObjectService.getJsonObject(response, "data")
        page = JsonObjectService.getInt(data, "nextPage")
        val photoList = JsonObjectService.getJsonArray(data, "mediaList")
        parseMaterials(photoList)
    }

    // The status event comes after parsing, since withContext suspends until the IO block
    // finishes.
    mApiStatusListener.onApiStatus(ApiMessageModel("GET_MEMBER_PHOTO_LIST", true, ""))
}
