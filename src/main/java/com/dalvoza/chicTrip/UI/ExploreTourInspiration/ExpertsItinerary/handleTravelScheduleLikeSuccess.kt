/*
 * Reports a successful like request to the API status listener with an empty message; no response
 * data is read.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData

internal fun ExpertsItineraryDialogFragmentViewModel.handleTravelScheduleLikeSuccess() {
    mApiStatusListener.onApiStatus(
        ApiMessageModel(ApiUrlData.POST_EXPERT_TOUR_TRAVEL_SCHEDULE_LIKE, true, "")
    )
}
