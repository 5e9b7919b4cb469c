/*
 * Handles a successful best-sort-by-day PUT. It stores the response's update time, then emits a
 * PUT_SET_BEST_SORT_BY_DAY success message.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun ItineraryDetailFragmentViewModel.putTravelScheduleSetBestSortByDaySuccess(response: JSONObject){
    withContext(Dispatchers.IO){
        // This runs on the IO dispatcher and finishes before the success message goes out.
        travelScheduleSetBestSortByDayUpdate(response)
    }
    _ApiMessageModel.onNext(
        ApiMessageModel(
            "PUT_SET_BEST_SORT_BY_DAY",
            true,
            ""
        )
    )

}
