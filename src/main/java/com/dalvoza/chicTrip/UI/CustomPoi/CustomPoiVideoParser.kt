/*
 * Reads the data object of a video POI response and stores its id, nested cover id, name and
 * coordinates on the view model; CustomPoiVideoLaunch calls it on Dispatchers.IO before reporting
 * POST_CUSTOM_POI.
 */
package com.dalvoza.chicTrip.UI.CustomPoi

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONObject

class CustomPoiVideoParser (private val response: JSONObject, private val viewModel: CustomPoiViewModel) {
    fun parse() {
        val dataNode = JsonObjectService.getJsonObject(response, "data")
        viewModel.poiId = JsonObjectService.getString(dataNode, "id")
        val coverNode = JsonObjectService.getJsonObject(dataNode, "cover")
        viewModel.coverId = JsonObjectService.getString(coverNode, "id")
        viewModel.poiName = JsonObjectService.getString(dataNode, "name")
        viewModel.longitude = JsonObjectService.getDouble(dataNode, "longitude")
        viewModel.latitude = JsonObjectService.getDouble(dataNode, "latitude")
    }
}
