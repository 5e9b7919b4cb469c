/*
 * Stores the "data" string of a deep-link-create response as the view model's cityName.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONObject

internal fun ExpertsItineraryDialogFragmentViewModel.applyDeepLinkCreate(data: JSONObject) {
    val cityName = JsonObjectService.getString(data, "data")
    this.cityName = cityName
}
