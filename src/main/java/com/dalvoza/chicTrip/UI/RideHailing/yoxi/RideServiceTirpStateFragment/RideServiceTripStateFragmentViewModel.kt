/*
 * Holds the trip-state screen's data between polls: the latest trip info, the polling job, the
 * confirm request, a message and the user's location. It also ends a trip through the API, passing
 * the result to RideServiceTripApiListener.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.DataModel.YOXIPollingJobObject
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostYOXIConfirmTripRequest
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject

class RideServiceTripStateFragmentViewModel : BaseViewModel() {

    /**
     * Replaced by onTripInfoPolled on every non-null poll result.
     */
    var tripInfo: YOXITripInfoObject? = null

    var pollingJob: YOXIPollingJobObject? = null

    var confirmTripRequest: PostYOXIConfirmTripRequest? = null

    var message = ""

    /**
     * Set whenever a location lookup succeeds.
     */
    var currentLocation: LatLng? = null


    /**
     * 結束行程，結果以 PUT_YOXI_RIDE_TRIP_FINISH 回報
     */
    fun putYOXIRideTripFinish(tripId: String) {
        val call = AppClientManager.create(ApiRepositories::class.java).putYOXIRideTripFinishAPI(tripId)
        // Code 3 tells the shared listener that this response is the trip-finish result.
        ApiService().httpResponseData(call, RideServiceTripApiListener(this, 3))
    }
}
