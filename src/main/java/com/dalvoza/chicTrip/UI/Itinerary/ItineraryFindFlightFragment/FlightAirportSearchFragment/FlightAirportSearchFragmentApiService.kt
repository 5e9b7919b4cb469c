package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FlightEntity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun FlightAirportSearchFragmentViewModel.callGetSearchFlightLocationApi(jsonData: JSONObject) {
	// launch returns at once, so this suspend function finishes before any parsing. The new scope
	// is not cancelled together with the ViewModel.
	CoroutineScope(Dispatchers.Default).launch {
		withContext(Dispatchers.Default) {
			val jsonArray = JsonObjectService.getJsonArray(jsonData, "data")
			val list = ArrayList<FlightEntity>()
			// An empty "data" array yields an empty list, which is still published and reported as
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
	}
}
