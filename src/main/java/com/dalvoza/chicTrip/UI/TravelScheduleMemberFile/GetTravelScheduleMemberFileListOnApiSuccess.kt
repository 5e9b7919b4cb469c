/*
 * Rebuilds the view model's items from the "data" array of a file list reply on the IO dispatcher.
 * It then reports success under whichever apiName the caller passed.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun TravelScheduleMemberFileViewModel.onGetFileListApiSuccess(apiName: String, json: JSONObject)
{
    withContext(Dispatchers.IO)
    {
        val ja = JsonObjectService.getJsonArray(json, "data")
        // The list is cleared first so entries from an earlier load never remain; an empty array
        // leaves items empty.
        items.clear()
        for (i in 0 until ja.length())
        {
            val jo = ja.getJSONObject(i)
            // Each element fills a fresh model, and the value returned by setJsonToModel is what
            // gets added.
            items.add(TravelSchedulerMemberFileDataModel().setJsonToModel(jo))
        }
    }
    mApiStatusListener.onApiStatus(ApiMessageModel(apiName, true, ""))
}
