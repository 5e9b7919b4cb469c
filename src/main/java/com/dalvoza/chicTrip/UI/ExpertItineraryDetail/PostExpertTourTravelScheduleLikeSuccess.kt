/*
 * Reports a successful itinerary like by emitting POST_EXPERT_TOUR_TRAVEL_SCHEDULE_LIKE with true
 * and an empty string, with no state change.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

suspend fun postExpertTourTravelScheduleLikeSuccess
(
    viewModel: ExpertItineraryDetailFragmentViewModel
)
{
    viewModel._ApiMessageModel.onNext (
        ApiMessageModel("POST_EXPERT_TOUR_TRAVEL_SCHEDULE_LIKE", true, "")
    )
}
