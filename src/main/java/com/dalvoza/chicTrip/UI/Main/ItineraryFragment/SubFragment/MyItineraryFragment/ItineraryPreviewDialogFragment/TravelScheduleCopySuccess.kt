/*
 * Applies a successful itinerary copy response to local data on the IO dispatcher, then reports
 * success to the API status listener.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 複製行程成功後
 */
internal suspend fun ItineraryPreviewDialogFragmentViewModel.travelScheduleCopySuccess(responseJson: JSONObject)
{
    withContext(Dispatchers.IO) {
        copyUpdateItinerary(responseJson)
    }

    // Waits for the IO work, so success is reported only after the local update returns.
    this.mApiStatusListener.onApiStatus(
        ApiMessageModel(ApiUrlData.POST_TRAVEL_SCHEDULE_COPY, true, "")
    )
}
