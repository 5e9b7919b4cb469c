/*
 * Reports a successful expert tour schedule like to observers; nothing from the response is read
 * or stored.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

internal fun handlePostExpertTourTravelScheduleLikeSuccess(model: ItineraryDetailFragmentViewModel) {
    model._ApiMessageModel.onNext(
        ApiMessageModel("POST_EXPERT_TOUR_TRAVEL_SCHEDULE_LIKE", true, "")
    )
}
