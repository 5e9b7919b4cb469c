/*
 * Stores the confirm-trip response's data string as the ViewModel's phoneNumber on the IO
 * dispatcher, then reports POST_YOXI_CONFIRM_TRIP success to the listener.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragmentViewModel

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * 確認行程成功
 * Confirm itinerary success
 */
suspend fun postYoxiConfirmTripSuccess(viewModel: RideHailingServiceFragmentViewModel, data : JSONObject) {

    withContext(Dispatchers.IO) {
        saveYoxiConfirmTripPhone(data = data, viewModel = viewModel)
    }
    // Runs on the caller's dispatcher only after withContext returns, so the listener already sees
    // the new phoneNumber.
    viewModel.mApiStatusListener.onApiStatus(
        ApiMessageModel("POST_YOXI_CONFIRM_TRIP", true, "")
    )

}
