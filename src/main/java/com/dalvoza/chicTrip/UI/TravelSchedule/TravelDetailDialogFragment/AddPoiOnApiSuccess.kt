/*
 * Runs the view model's POI-add success handling on the IO dispatcher, so a caller on the main
 * thread suspends instead of blocking while addPoiOnApiSuccessBody processes the response data.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddPOIRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun TravelDetailFragmentViewModel.addPoiOnApiSuccess(
    data: JSONObject,
    request: PostTravelScheduleAddPOIRequest
) {
    withContext(Dispatchers.IO) { addPoiOnApiSuccessBody(data, request) }
}
