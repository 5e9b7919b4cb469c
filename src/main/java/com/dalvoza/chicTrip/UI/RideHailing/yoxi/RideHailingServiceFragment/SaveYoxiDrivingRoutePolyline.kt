package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragmentViewModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONObject

/**
 * 取得行車路線的 polyline，存進 ViewModel 的確認行程請求
 * Save the route polyline (string value) into the ViewModel's confirm trip request
 */
fun saveYoxiDrivingRoutePolyline(data : JSONObject, viewModel: RideHailingServiceFragmentViewModel) {

    val dataJsonObjectString = JsonObjectService.getString(data,"data")

    // Only estimatePolyline changes; other fields already set on the confirm-trip request are
    // kept.
    viewModel.mPostYOXIConfirmTripRequest.estimatePolyline = dataJsonObjectString

}
