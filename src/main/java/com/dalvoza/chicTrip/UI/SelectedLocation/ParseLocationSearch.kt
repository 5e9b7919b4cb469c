/*
 * Converts the search response's data array to AreaModel items, setting loginFlow to whether the
 * result is empty before publishing the list on errorFlow.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import org.json.JSONObject

fun parseLocationSearch(response: JSONObject, viewModel: SelectedLocationFragmentViewModel) {
    val dataList = AreaModel.fromJsonArray(JsonObjectService.getJsonArray(response, "data"))

    viewModel.loginFlow.value = dataList.isEmpty()

    viewModel.errorFlow.value = dataList

}
