/*
 * Emits a success ApiMessageModel tagged POST_ADD_TRAVEL_SCHEDULE_ACCESS_LOG on the view model's
 * _ApiMessageModel. Nothing else is stored or changed.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

suspend fun ItineraryDetailFragmentViewModel.postAddTravelScheduleAccessLogSuccess() {
    _ApiMessageModel.onNext(
        ApiMessageModel(
            "POST_ADD_TRAVEL_SCHEDULE_ACCESS_LOG",
            true,
            ""
        )
    )
}
