/*
 * Parses the user label list from the response's data array on the IO dispatcher and replaces the
 * view model's labelList with it. It then requests a view reload and reports
 * GET_TRAVEL_SCHEDULE_USER_LABEL success to the status listener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationApiEnum
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Sink for the GET_TRAVEL_SCHEDULE_USER_LABEL success: replaces [model].labelList
 * with the freshly-parsed label entities and pings the view (RELOAD_VIEW).
 */
internal class MyTravelLabelApiSuccess(
    private val model: TravelDetailFragmentViewModel,
    private val data: JSONObject
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            val jsonData = JsonObjectService.getJsonArray(data, "data")
            val modelData = ItineraryClassificationDataModel().setJsonToModel(jsonData)
            // Clearing before addAll makes this a full replacement rather than an append, so a
            // repeated response does not duplicate labels.
            model.labelList.clear()
            model.labelList.addAll(modelData)
            model.sendAction(ItineraryClassificationApiEnum.RELOAD_VIEW.action)
        }
        // This runs after the IO block finishes, so the listener sees the updated list.
        model.mApiStatusListener.onApiStatus(
            ApiMessageModel("GET_TRAVEL_SCHEDULE_USER_LABEL", true, "")
        )
    }
}
