/*
 * Reports that a point of interest's advertisement was opened by passing its advertise id to the
 * view model's open-log API call.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutPopupWindowAdOpenLogRequest
import app.explore.model.PoiObject

fun ExploreFragment.logAdvertiseOpen(poi: PoiObject){
    val putPopupWindowAdOpenLogRequest = PutPopupWindowAdOpenLogRequest(poi.advertise.id)
    viewModel.callPutPopupWindowAdOpenLogApi(putPopupWindowAdOpenLogRequest)
}
