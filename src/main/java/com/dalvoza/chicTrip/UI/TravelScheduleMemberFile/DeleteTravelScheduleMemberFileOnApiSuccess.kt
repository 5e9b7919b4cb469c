/*
 * Handles a successful delete reply by dropping the deleted file's entry from the view model's
 * items list on the IO dispatcher. It then tells the status listener that DELETE_FILE succeeded.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun TravelScheduleMemberFileViewModel.onDeleteApiSuccess(
    json: JSONObject,
    fileData: TravelSchedulerMemberFileDataModel
)
{
    withContext(Dispatchers.IO)
    {
        JsonObjectService.getJsonArray(json, "data")
        // Removal matches by equality, so the model passed in must equal an entry in items; if
        // none matches, the list stays unchanged.
        items.remove(fileData)
    }
    // This runs only after withContext returns, so the list is already updated when the listener
    // hears of success.
    mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.DELETE_FILE, true, ""))
}
