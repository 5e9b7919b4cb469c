package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragmentViewModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject

import org.json.JSONObject

/**
 * 解析行程資訊回應，存進 ViewModel
 * Parses the trip info response and stores it in the ViewModel
 */
fun saveYoxiTripInfo(data : JSONObject, viewModel : RideHailingServiceFragmentViewModel) {

    val dataJsonObject = JsonObjectService.getJsonObject(data,"data")
    // Assigns tripInfo from a new YOXITripInfoObject each call; the previous tripInfo value is
    // never read.
    viewModel.tripInfo = YOXITripInfoObject().handleJsonObjectToObject(dataJsonObject)

}
