/*
 * Converts the recently viewed response's data array into AreaModel items and publishes them
 * through refreshFlow, replacing its previous value.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import org.json.JSONObject

fun parseRecentlyView(response: JSONObject, viewModel: SelectedLocationFragmentViewModel) {
    val dataList = AreaModel.fromJsonArray(JsonObjectService.getJsonArray(response, "data"))

    viewModel.refreshFlow.value = dataList
}
