/*
 * Turns a flight-location response into FlightEntity objects, stores them in the view model's
 * locations, then reports the outcome on _ApiMessageModel. Success is sent only after the list is
 * stored, and any exception other than cancellation becomes a failure message.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FlightEntity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun FlightAirportSearchFragmentViewModel.callGetSearchFlightLocationApi(jsonData: JSONObject) {
	// Parsing runs in the caller's coroutine, so it is cancelled together with the caller's scope.
	try {
		withContext(Dispatchers.Default) {
			val jsonArray = JsonObjectService.getJsonArray(jsonData, "data")
			val list = ArrayList<FlightEntity>()
			// An empty "data" array yields an empty list, which is still stored and reported as
			// success.
			for (i in 0 until jsonArray.length()) {
				val jsonObject = jsonArray.getJSONObject(i)
				list.add(
					FlightEntity(
						JsonObjectService.getString(jsonObject, "entityId"),
						JsonObjectService.getString(jsonObject, "airportName"),
						JsonObjectService.getString(jsonObject, "countryName"),
						JsonObjectService.getString(jsonObject, "iata")))
			}
			locations.value = list
		}
		// Announce completion only after the parsed list has been published
		_ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_SKYSCANNER_GET_FLIGHT_LOCATIONS, true, ""))
	} catch (e: CancellationException) {
		// CancellationException is a subclass of Exception, so it is rethrown here to keep the
		// next catch from reporting a cancelled call as failed.
		throw e
	} catch (e: Exception) {
		// A null exception message is sent as an empty string.
		_ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_SKYSCANNER_GET_FLIGHT_LOCATIONS, false, e.message ?: ""))
	}
}
