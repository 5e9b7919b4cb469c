package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.PoiInfoDataParser
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun pickupTimeOnApiSuccess(model: TravelDetailFragmentViewModel, response: JSONObject) {
    // Parsing runs on IO, and withContext returns only when the block finishes, so the status
    // below follows the post.
    withContext(Dispatchers.IO) {
        val data =
            JsonObjectService.getJsonObject(
                response,
                "data"
            ).let(PoiInfoDataParser::parse)
        model.detailLiveData.postValue(Event(data))
    }
    // postValue delivers later on the main thread, so observers may see this status first.
    model.mApiStatusListener.onApiStatus(ApiMessageModel("GET_PICK_UP_AND_RETURN_TIME_BY_ITINERARY_TIME", true, ""))
}
