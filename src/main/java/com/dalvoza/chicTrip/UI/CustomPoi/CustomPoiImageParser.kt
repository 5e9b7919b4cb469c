/*
 * Copies the created POI's id, name, coordinates and cover id from the response's data object into
 * the view model, overwriting earlier values; CustomPoiImageLaunch runs it on Dispatchers.IO.
 */
package com.dalvoza.chicTrip.UI.CustomPoi

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONObject

class CustomPoiImageParser (private val response: JSONObject, private val viewModel: CustomPoiViewModel) {
    fun parse() {
        val dataNode = JsonObjectService.getJsonObject(response, "data")

        viewModel.poiId = JsonObjectService.getString(dataNode, "id")
        // The cover id sits in a nested cover object inside data, not on data itself.
        val coverNode = JsonObjectService.getJsonObject(dataNode, "cover")
        viewModel.coverId = JsonObjectService.getString(coverNode, "id")
        viewModel.poiName = JsonObjectService.getString(dataNode, "name")
        viewModel.longitude = JsonObjectService.getDouble(dataNode, "longitude")
        viewModel.latitude = JsonObjectService.getDouble(dataNode, "latitude")

    }
}
