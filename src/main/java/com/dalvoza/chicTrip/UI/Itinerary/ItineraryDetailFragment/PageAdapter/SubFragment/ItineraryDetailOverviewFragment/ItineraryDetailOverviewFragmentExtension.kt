/*
 * Fetches banner advertisements for the itinerary overview position, scoped to this view model's
 * single travel id, and pushes the result as a mutable list into the advertise subject for its
 * observers; being suspend, it must be called from a coroutine.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragment.ItineraryDetailOverviewFragment

import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams

internal suspend fun ItineraryDetailOverviewFragment.getAdvertises() {
    AdvertiseService().getAdvertises(
        params = AdvertiseRequestParams(
            position = AdvertisePositionEnum.TRAVEL_SCHEDULE_OVERVIEW_BANNER.getPosition(),
            travelIds = arrayOf(viewModel.travelId)
        )
    ).run { viewModel.advertiseListSubject.onNext(this.toMutableList()) }
}
