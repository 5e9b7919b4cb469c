/*
 * Applies a successful rename to the label list and reloads the view; the response body is never
 * read, so the update relies entirely on the request's id and name.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleUserLabelUpdateRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItineraryClassificationViewModel.putTravelScheduleUserLabelUpdateSuccess(
    request: TravelScheduleUserLabelUpdateRequest
) {
    withContext(Dispatchers.IO) {
        // The result is discarded, so the change reaches the list only through items being passed
        // in.
        ItineraryClassificationDataModel().updateLabelData(
            request.id, request.name, items
        )

        postEvent(ItineraryClassificationApiEnum.RELOAD_VIEW.action)
    }

    // Reached after the IO block finishes, so the success report follows the list update.
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "PUT_TRAVEL_SCHEDULE_USER_LABEL",
            true,
            ""
        )
    )
}
