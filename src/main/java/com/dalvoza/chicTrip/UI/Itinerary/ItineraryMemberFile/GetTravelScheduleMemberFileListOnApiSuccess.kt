/*
 * Rebuilds the view model's shared fileList from the response's data array on the IO dispatcher.
 * It then emits a success message under the caller's apiName, so one handler can report for
 * different requests.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun TravelScheduleMemberFileViewModel.getTravelScheduleMemberFileListOnApiSuccess(apiName: String, jsonData: JSONObject) {
    withContext(Dispatchers.IO) {
        val jSONArray = JsonObjectService.getJsonArray(jsonData, "data")
        // Cleared first so a repeated load replaces the entries instead of appending; an empty
        // data array leaves the list empty.
        fileList.clear()
        for (i in 0 until jSONArray.length()) {
            val jSONObject = jSONArray.getJSONObject(i)
            fileList.add(TravelSchedulerMemberFileDataModel().setJsonToModel(jSONObject))
        }
    }
    // Sent only after the list is filled, so listeners read the new entries.
    emitApiMessage(
        ApiMessageModel(
            apiName,
            isSuccess = true,
            errorMessage = ""
        ),
    )
}
