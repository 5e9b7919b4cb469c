/*
 * Follows a successful upload by requesting the same travel's file list again. The list request is
 * sent through ApiService with a TypedApiCallback tagged with the add-file API name, so no status
 * is reported from here directly.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun TravelScheduleMemberFileViewModel.onPostAddFileApiSuccess(travelId: String, json: JSONObject) {
    withContext(Dispatchers.IO)
    {
        JsonObjectService.getJsonArray(json, "data")
    }

    // Reload the file list once the upload has been accepted
    val call = AppClientManager.client.create(ApiRepositories::class.java)
        .getTravelScheduleMemberFileListAPI(travelId)

    // The callback gets this view model, the add-file API name and 0, and the list reply is
    // handled there.
    ApiService().httpResponseData(
        call,
        TypedApiCallback(this, ApiUrlData.POST_TRAVEL_SCHEDULE_MEMBER_FILE_ADDFILE, 0)
    )
}
