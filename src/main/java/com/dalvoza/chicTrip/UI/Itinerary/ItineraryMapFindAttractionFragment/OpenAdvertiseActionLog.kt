/*
 * Logs that a place's ad was opened by wrapping the ad's id in a request object and passing it to
 * the view model's API call.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutPopupWindowAdOpenLogRequest

private fun ItineraryMapFindAttractionFragment.logAdvertiseOpen(poi: PoiObject) {
    val requestObject = PutPopupWindowAdOpenLogRequest(poi.advertise.id)
    viewModel.callPutPopupWindowAdOpenLogApi(requestObject)
}
