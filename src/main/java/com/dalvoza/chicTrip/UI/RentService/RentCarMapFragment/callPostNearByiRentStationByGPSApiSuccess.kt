/*
 * Handles a successful nearby-station response: the station list is built on the IO dispatcher,
 * then success is reported under POST_NEARBY_IRENT_STATION_BY_GPS.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun callPostNearByiRentStationByGPSApiSuccess(
    data: JSONObject,
    model: RentCarMapFragmentViewModel
) {
    withContext(Dispatchers.IO) {
        callPostNearByiRentStationByGPSApiSuccessInner(
            data = data,
            model = model
        )
    }

    // This is reported only after stationList and selectedStation are final.
    model.mApiStatusListener.onApiStatus(
        ApiMessageModel(
            ApiUrlData.POST_NEARBY_IRENT_STATION_BY_GPS,
            true,
            ""
        )
    )
}
