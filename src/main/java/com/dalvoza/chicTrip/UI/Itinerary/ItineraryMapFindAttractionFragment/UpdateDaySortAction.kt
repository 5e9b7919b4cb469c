/*
 * Sends a new day order for an itinerary to the server. It builds a day-sort request from the
 * itinerary id of the map-find-attraction object, the itinerary's update time and the given list.
 * It then hands the day-sort API call to ApiService with an ItineraryApiListener.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDaySortRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getUpdateTime

/**
 * daySortList holds the days in their new order and is sent as given, with no check for empty or
 * duplicate entries.
 */
fun ItineraryMapFindAttractionFragment.updateDaySortAction(daySortList:MutableList<Int>){
    
    // The fields are filled first and then read back as the call's arguments, so the API call and
    // the listener get the same values.
    var putTravelScheduleDaySortRequest = PutTravelScheduleDaySortRequest()
    putTravelScheduleDaySortRequest.id = readMapFindAttractionObject().itineraryId
    putTravelScheduleDaySortRequest.updateTime = viewModel.itineraryDataService.getUpdateTime()
    putTravelScheduleDaySortRequest.dayList = daySortList
    // The request object is also passed to the listener, so the day-sort success handler can
    // see what was sent.
    ApiService().httpResponseData(
        AppClientManager.retrofit.create(ApiRepositories::class.java)
            .putTravelScheduleDaySortAPI(
                putTravelScheduleDaySortRequest.id,
                putTravelScheduleDaySortRequest.updateTime,
                putTravelScheduleDaySortRequest.dayList
            ),
        ItineraryApiListener(viewModel, putTravelScheduleDaySortRequest, 3))
}
