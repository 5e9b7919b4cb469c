/*
 * Fetches airports that match a search keyword and exposes them as lists of
 * FlightLocationIATAItem. getSearchFlightLocation starts the request through ApiService. On
 * success the response's data array is parsed into items, posted to locations and reported to the
 * status listener. Errors go only to the status listener and leave locations as it was. searchCall
 * links one search to the next so that a newer keyword can cancel an older request.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchLocationDialogFragment

import androidx.lifecycle.MutableLiveData

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.DataModel.FlightLocationIATAItem
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import org.json.JSONObject
import retrofit2.Call

class FlightSearchLocationViewModel : BaseViewModel() {

    /**
     * Observers get the latest parsed result; it stays unset until the first successful search.
     */
    val locations: MutableLiveData<List<FlightLocationIATAItem>> = MutableLiveData()

    /**
     * Holds only the newest request; it is replaced, not cleared, when that request finishes.
     */
    var searchCall: Call<*>? = null

    /**
     * Looks airports up by keyword. A search still running is cancelled, so only the latest
     * keyword's answer fills locations; the result is reported as GET_SKYSCANNER_GET_FLIGHT_LOCATIONS.
     */
    fun getSearchFlightLocation(keyword: String) {
        searchCall?.cancel()
        val call = AppClientManager.create(ApiRepositories::class.java).getSearchFlightLocationAPI(keyword)
        searchCall = call
        ApiService().httpResponseData(call, object : OnApiListener<JSONObject> {
            override fun onApiSuccess(data: JSONObject, responsecode: Int) {
                // Each element of data becomes one item, read in order from its entityId,
                // airportName, countryName and iata fields; an empty array posts an empty list.
                val jsonArray = JsonObjectService.getJsonArray(data, "data")
                val list = ArrayList<FlightLocationIATAItem>()
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    list.add(
                        FlightLocationIATAItem(
                            JsonObjectService.getString(jsonObject, "entityId"),
                            JsonObjectService.getString(jsonObject, "airportName"),
                            JsonObjectService.getString(jsonObject, "countryName"),
                            JsonObjectService.getString(jsonObject, "iata")
                        )
                    )
                }
                // postValue can be called from any thread. The list is posted before success is
                // reported.
                locations.postValue(list)
                mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.GET_SKYSCANNER_GET_FLIGHT_LOCATIONS, true, ""))
            }

            // API-level errors are handled like HTTP errors: the response body is ignored, and
            // only the message and code are reported.
            override fun onApiError(data: JSONObject, message: String, responsecode: Int) = onHttpError(message, responsecode)

            override fun onHttpError(message: String, responsecode: Int) {
                mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.GET_SKYSCANNER_GET_FLIGHT_LOCATIONS, false, message, responsecode))
            }
        })
    }
}
