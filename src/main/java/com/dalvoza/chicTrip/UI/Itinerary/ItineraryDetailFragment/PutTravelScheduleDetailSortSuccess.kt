/*
 * Handles a successful sort PUT. It first applies the response to the view model through
 * putTravelScheduleDetailSort, then emits a PUT_TRAVEL_SCHEDULE_DETAIL_SORT success message.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun ItineraryDetailFragmentViewModel.putTravelScheduleDetailSortSuccess(response: JSONObject){
    withContext(Dispatchers.IO){
        // withContext suspends until this IO work ends, so the message below is sent only after
        // the new order is applied.
        putTravelScheduleDetailSort(this@putTravelScheduleDetailSortSuccess, response)
    }
    _ApiMessageModel.onNext(
        ApiMessageModel(
            "PUT_TRAVEL_SCHEDULE_DETAIL_SORT",
            true,
            ""
        )
    )

}
