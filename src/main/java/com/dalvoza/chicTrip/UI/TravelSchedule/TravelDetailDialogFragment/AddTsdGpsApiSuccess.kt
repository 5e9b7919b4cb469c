/*
 * Parses the add-GPS response on the IO dispatcher. It reads a poi object from the first member's
 * travelScheduleDate, with fallbacks, converts it and takes the first resulting entry. It then
 * reports success under GET_ADD_TSD_GPS with that entry's poiGuid, which is captured inside the IO
 * block and handed to the listener only after that block returns.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import android.util.Log
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Sink for the add-tsd GPS API success: parses [data] on the IO dispatcher and
 * reports the parsed result to the model's API status listener.
 */
internal class AddTsdGpsApiSuccess(
    private val model: TravelDetailFragmentViewModel,
    private val data: JSONObject,
    private val targetFabButtonId: Int?
) {

    suspend fun run() {
        var savedPoiGuid: Any? = null
        withContext(Dispatchers.IO) {
            val payload = JsonObjectService.getJsonObject(data, "payload")
            // Any failure while reaching members[0].travelScheduleDate is logged and replaced by
            // an empty object, so the poi lookup below moves on to its fallbacks.
            val payloadMemberTravelSchedule = try {
                val jsonObject = JsonObjectService.getJsonArray(payload, "members").getJSONObject(0)
                jsonObject.getJSONObject("travelScheduleDate")
            } catch (e: Exception) {
                Log.e(
                    javaClass.simpleName,
                    "Error Message:${e.message} Line Number:${e.stackTrace[0].lineNumber}"
                )
                JSONObject()
            }

            // Fallback order: the member schedule's poi, then the payload's travelScheduleDate,
            // then the whole data object.
            val poi = JsonObjectService.getJsonObject(
                payloadMemberTravelSchedule,
                "poi",
                JsonObjectService.getJsonObject(payload, "travelScheduleDate", data)
            )
            val travelScheduleDate = loadData(poi)

            val readyData = setJsonToModel(travelScheduleDate)[0]
            savedPoiGuid = readyData.poiGuid
            readyData.setDataIsFill()
            // When loadOf returns null, the responseData write is skipped, but the guid is still
            // reported.
            loadOf(travelScheduleDate)?.run {
                responseData = readyData.poiGuid
            }
        }
        model.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_ADD_TSD_GPS",
                true,
                "",
                responseData = savedPoiGuid
            )
        )
    }
}
