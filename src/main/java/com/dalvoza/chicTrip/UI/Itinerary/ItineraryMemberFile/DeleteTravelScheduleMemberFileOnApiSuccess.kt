/*
 * Handles a successful member-file delete by removing fileData from the view model's shared
 * fileList on the IO dispatcher, then emitting a DELETE_FILE success message.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun TravelScheduleMemberFileViewModel.deleteTravelScheduleMemberFileOnApiSuccess(jsonData: JSONObject, fileData: TravelSchedulerMemberFileDataModel) {
    withContext(Dispatchers.IO) {
        JsonObjectService.getJsonArray(jsonData, "data")
        fileList.remove(fileData)
    }
    // Emitted only after the IO block returns, so listeners see the list without the file.
    emitApiMessage(
        ApiMessageModel(
            "DELETE_FILE",
            isSuccess = true,
            errorMessage = ""
        )
    )
}
