/*
 * After a file upload succeeds, fetches the member file list for travelId again. The response goes
 * to a TravelScheduleMemberFileRequestCallback bound to this view model and tagged
 * POST_TRAVEL_SCHEDULE_MEMBER_FILE_ADDFILE, linking the reload to the upload.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun TravelScheduleMemberFileViewModel.postTravelScheduleMemberAddFileOnApiSuccess(travelId: String, jsonData: JSONObject) {
    withContext(Dispatchers.IO) {
        JsonObjectService.getJsonArray(jsonData, "data")
    }
    // Reload the member file list after the file was added
    val callRepeat = AppClientManager.retrofit.create(ApiRepositories::class.java).getTravelScheduleMemberFileListAPI(travelId)
    // Passing this view model lets the callback deliver the fetched list back to it.
    ApiService().httpResponseData(
        callRepeat,
        TravelScheduleMemberFileRequestCallback(this, "POST_TRAVEL_SCHEDULE_MEMBER_FILE_ADDFILE", 0)
    )
}
