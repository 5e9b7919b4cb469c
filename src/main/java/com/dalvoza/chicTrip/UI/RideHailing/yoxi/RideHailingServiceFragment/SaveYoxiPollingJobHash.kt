/*
 * Reads the polling job response's data object, fills a new YOXIPollingJobObject from it, and
 * copies its hashId into the ViewModel's phoneNumber.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragmentViewModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.DataModel.YOXIPollingJobObject

import org.json.JSONObject

/**
 * 解析 polling job 回應，將取得的 hashId 存進 ViewModel
 */
fun saveYoxiPollingJobHash(data : JSONObject, viewModel: RideHailingServiceFragmentViewModel) {

    val dataJsonObject = JsonObjectService.getJsonObject(data,"data")
    val mYoxiPollingJobObject = YOXIPollingJobObject()
    mYoxiPollingJobObject.updateFromJson(dataJsonObject)
    // saveYoxiConfirmTripPhone writes this same field, so whichever save runs last sets the value.
    viewModel.phoneNumber = mYoxiPollingJobObject.hashId

}
