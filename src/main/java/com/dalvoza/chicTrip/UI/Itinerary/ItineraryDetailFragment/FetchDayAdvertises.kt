/*
 * Asks AdvertiseService for adverts at the schedule-detail position for this itinerary only. It
 * then pushes the result as a list to advertiseListSubject.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams

suspend fun ItineraryDetailFragment.fetchDayAdvertises() {
    val advertiseService = AdvertiseService()
    val advertiseRequestParams = AdvertiseRequestParams(
        position = AdvertisePositionEnum.TRAVEL_SCHEDULE_DETAIL.position,
        travelSchedules = arrayOf(viewModel.itineraryId)
    )
    val advertiseResponse = advertiseService.getAdvertises(advertiseRequestParams).toList()
    // This emits every time, even when the list is empty, so observers get an empty list.
    viewModel.advertiseListSubject.onNext(advertiseResponse)
}
