/*
 * Extension functions on RentCarInfoFragment. One gates the continue button on the chosen location
 * and the pickup and return times passed as arguments. The other stores the location and times in
 * the view model and then sends the nearby-station GPS request, with
 * RentCarNearByStationApiListener receiving the response.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostNearByIRentStationByGPSRequest

/**
 * 調整後續按鈕的點選狀態
 */
fun RentCarInfoFragment.refreshSelectedState() {
    val info = binding.placeView.selectLocationInfo

    // Selected only when a location with a non-empty address exists and both mPickUpTime and
    // mReturnTime are non-empty; a missing argument falls back to the empty default and so counts
    // as unset.
    binding.button.isSelected =
        (info != null) && (info.address.isNotEmpty()) && (requireArguments().getString("mPickUpTime", "").isNotEmpty()) && (requireArguments().getString("mReturnTime", "").isNotEmpty())
}



/**
 * 點擊後續，開始 API 前查詢用資訊
 */
fun RentCarInfoFragment.requestNearByStations() {
    // Stops without a request when no location is chosen, and again on the next line when the
    // location has no coordinates.
    viewModel.attractionInfo = binding.placeView.selectLocationInfo ?: return
    viewModel.attractionInfo?.latLng.run {
        this ?: return

        // 呼叫 API 前開始 Loading
        showWaitDialog()
        viewModel.pickUpTime = binding.timeView.getPickupTime()
        viewModel.returnTime  = binding.timeView.getReturnTime()
        PostNearByIRentStationByGPSRequest(
            this.latitude,
            this.longitude,
            viewModel.pickUpTime,
            viewModel.returnTime
        ).run {
            // Inside run, latitude, longitude, startTime and endTime come from the request object
            // just built.
            ApiService().httpResponseData(
                AppClientManager.create(ApiRepositories::class.java).postNearByiRentStationByGPSAPI(latitude, longitude,startTime,endTime),
                RentCarNearByStationApiListener(viewModel)
            )
        }
    }
}
