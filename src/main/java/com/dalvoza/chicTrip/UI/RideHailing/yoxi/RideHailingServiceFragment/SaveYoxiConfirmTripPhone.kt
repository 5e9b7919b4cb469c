package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragmentViewModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONObject

/**
 * 確認行程後，將回傳的 hashId 存進 ViewModel。
 * After the trip is confirmed, the returned hashId is stored in ViewModel
 */
fun saveYoxiConfirmTripPhone(data: JSONObject, viewModel: RideHailingServiceFragmentViewModel) {

    // Here "data" is a plain string, stored in phoneNumber unchanged.
    val dataJsonObject = JsonObjectService.getString(data, "data")
    viewModel.phoneNumber = dataJsonObject

}
