/*
 * Rebuilds the viewed member's profile state from a successful member-center response, then
 * reports success so listeners can redraw from the new state.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import profile.ProfileInfoDataObject

suspend fun memberCenterInfoOnApiSuccess(
    viewModel: BrowseProfileDialogFragmentViewModel,
    data: JSONObject,
) {
    withContext(Dispatchers.IO) {
        // listState is replaced whole by a new object filled from "data", so a local change such
        // as a prior isFollower update is overwritten by the server's value.
        val jData = JsonObjectService.getJsonObject(data, "data")
        // 更新資料
        viewModel.listState =
            ProfileInfoDataObject().apply { fromJson(jData) }
    }

    viewModel.mApiStatusListener.onApiStatus(
        ApiMessageModel("GET_MEMBER_CENTER_INFO", true, "")
    )
}
