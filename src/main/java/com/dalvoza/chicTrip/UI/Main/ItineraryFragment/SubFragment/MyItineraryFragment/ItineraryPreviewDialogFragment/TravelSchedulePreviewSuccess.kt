/*
 * Builds the itinerary preview from a detail response on the IO dispatcher, then reports success
 * for the preview request to the API status listener.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment

import android.content.Context
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 行程預覽成功
 */
internal suspend fun ItineraryPreviewDialogFragmentViewModel.travelSchedulePreviewSuccess(responseJson: JSONObject, context: Context, viewTopLimit:Int)
{
    // During the build, realmRepository is null until the finished detail is assigned at the end
    // of the builder.
    withContext(Dispatchers.IO) {
        travelSchedulePreviewBuilder(responseJson, context, viewTopLimit)
    }

    // Reached only after the builder returns, so the stored preview is in place when the listener
    // is notified.
    this.mApiStatusListener.onApiStatus(
        ApiMessageModel(ApiUrlData.GET_TRAVEL_SCHEDULE_DETAIL_PREVIEW, true, "")
    )
}
