/*
 * Handles a successful nearby-station API response by parsing the "data" array into station
 * objects on the IO dispatcher and replacing the view model's station list.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun RentCarInfoFragmentViewModel.postNearByStationsOnApiSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        val list = JsonObjectService.getJsonArray(data, "data")

        rentStations = mutableListOf<IRentStationObject>().apply {
            addAll(IRentStationObject.fromJsonArray(list))
        }
    }

    // This runs after withContext returns, so listeners see the updated rentStations.
    mApiStatusListener.onApiStatus(ApiMessageModel("POST_NEARBY_IRENT_STATION_BY_GPS", true, ""))
}
