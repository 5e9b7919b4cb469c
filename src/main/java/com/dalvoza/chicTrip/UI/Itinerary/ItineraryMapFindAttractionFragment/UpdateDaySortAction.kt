package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDaySortRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getUpdateTime

/**
 * Sends the new day order for the itinerary returned by readMapFindAttractionObject.
 */
fun ItineraryMapFindAttractionFragment.updateDaySortAction(daySortList:MutableList<Int>){
    
    var putTravelScheduleDaySortRequest = PutTravelScheduleDaySortRequest()
    putTravelScheduleDaySortRequest.id = readMapFindAttractionObject().id
    // The stored update time goes with the id so the server receives the version this order was
    // based on.
    putTravelScheduleDaySortRequest.updateTime = viewModel.itineraryDataService.getUpdateTime()
    putTravelScheduleDaySortRequest.dayList = daySortList
    // The request object is also passed as item, so the REFRESH_PUT_ITINERARY_DAY_SORT handler can
    // see what was sent.
    viewModel.createRefreshGetMyCollectionApi(
        apiCall = AppClientManager.client.create(ApiRepositories::class.java)
            .putTravelScheduleDaySortAPI(
                putTravelScheduleDaySortRequest.id,
                putTravelScheduleDaySortRequest.updateTime,
                putTravelScheduleDaySortRequest.dayList
            ),
        event = REFRESH_PUT_ITINERARY_DAY_SORT,
        item = putTravelScheduleDaySortRequest)
}
