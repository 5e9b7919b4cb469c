/*
 * Rebuilds the shared in-memory popular destination list from a successful response, then reports
 * GET_POPULAR_DESTINATIONS success to the listener.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import model.PopularDestinationLocation

import org.json.JSONObject

internal suspend fun LocationViewModel.callGetPopularDestinationApiOnApiSuccess(result: JSONObject) {
    // Handle api result data off the main thread.
    val data = ArrayList<PopularDestinationLocation>()
    withContext(Dispatchers.IO){
        val dataJSONArray = JsonObjectService.getJsonArray(result, "data")
        // The list is cleared first and refilled only after the loop ends, so an exception inside
        // the loop leaves it empty, not partly filled.
        popularDestinations.clear()
        for (index in 0 until dataJSONArray.length()) {
            val item = dataJSONArray.getJSONObject(index)
            val image = JsonObjectService.getString(item, "image")
            // Removes every "Location" substring, then lowercases the rest; for example
            // "CityLocation" becomes "city".
            val locationType = JsonObjectService.getString(item, "locationType").replace("Location", "").lowercase()
            val locationId = JsonObjectService.getInt(item, "locationId")
            val latitude = JsonObjectService.getDouble(item, "latitude")
            val longitude = JsonObjectService.getDouble(item, "longitude")
            val zoomLevel = JsonObjectService.getDouble(item, "zoomLevel")
            val name = JsonObjectService.getString(item, "name")
            // zoomLevel is read as a Double and narrowed to Float for the model.
            data.add(PopularDestinationLocation(image, name, locationId, locationType, latitude, longitude, zoomLevel.toFloat()))
        }
        popularDestinations.addAll(data)
    }
    mApiStatusListener.onApiStatus(ApiMessageModel(
            "GET_POPULAR_DESTINATIONS", true, ""
    ))
}
