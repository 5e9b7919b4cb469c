/*
 * Builds a delete-day request from the fragment's itinerary id, the chosen day, the new total and
 * dates, and the update time stored in the view model's itinerary data service. It then sends the
 * request through deleteTravelScheduleDayAPI and passes the response to an ItineraryApiListener
 * tagged 0. ConfirmReduceDayAction calls it on an IO coroutine.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeleteTravelScheduleDayRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getUpdateTime
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel

internal fun callReduceDayApi(
    fragment: ItineraryMapFindAttractionFragment,
    dayData: ItineraryInfoDayDataModel,
    totalDay: Int,
    startDay: String,
    endData: String
) {
    val request = DeleteTravelScheduleDayRequest().apply {
        id = fragment.readMapFindAttractionObject().itineraryId
        deleteDay = dayData.day
        this.totalDay = totalDay
        this.startDate = startDay
        this.endDate = endData
        updateTime = fragment.viewModel.itineraryDataService.getUpdateTime()
    }

    // The arguments are read back from the request object, so the listener is given the same
    // values that were sent.
    val call = AppClientManager.create(ApiRepositories::class.java).deleteTravelScheduleDayAPI(
        request.id, request.deleteDay, request.startDate, request.endDate,
        request.totalDay, request.updateTime
    )
    ApiService().httpResponseData(call, ItineraryApiListener(fragment.viewModel, request, 0))
}
