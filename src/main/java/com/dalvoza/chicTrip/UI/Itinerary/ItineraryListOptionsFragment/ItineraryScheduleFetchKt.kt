/*
 * Requests one travel schedule's detail from the server, sending the stored update time of the
 * itinerary picked in the view model, and hands the response to an ItineraryOperationApiListener.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getUpdateTime

fun ItineraryListOptionsFragmentViewModel.fetchTravelSchedule() {
    val itineraryData =
        ItineraryDataService.init(ChicTripApp.instance, this.itineraryListOptionItem.itineraryInfo.id)
    // builds the ApiRepositories client through AppClientManager
    val apiService: ApiRepositories =
        AppClientManager.client.create(ApiRepositories::class.java)
    val call = apiService.getTravelScheduleDetailAPI(
        itineraryData.mItineraryId,
        itineraryData.getUpdateTime()
    )
    // The listener gets this view model, the local itinerary data and mode 1; the response is
    // handled there, not here.
    ApiService().httpResponseData(
        call,
        ItineraryOperationApiListener(this, itineraryData, 1)
    )
}
