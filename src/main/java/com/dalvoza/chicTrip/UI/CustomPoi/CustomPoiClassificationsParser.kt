/*
 * Turns the response's data array into CustomPoiClassification objects and publishes the list to
 * the view model's classifications LiveData, wrapped in an Event.
 */
package com.dalvoza.chicTrip.UI.CustomPoi

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import org.json.JSONObject

class CustomPoiClassificationsParser (private val response: JSONObject, private val viewModel: CustomPoiViewModel) {
    fun parse() {
        val dataNode = JsonObjectService.getJsonArray(response, "data")
        val list = arrayListOf<CustomPoiClassification>()
        dataNode.let {
            for (i in 0 until  it.length()) {
                val poiNode: JSONObject = it.getJSONObject(i)
                val id = JsonObjectService.getString(poiNode, "id")
                val name = JsonObjectService.getString(poiNode, "name")
                val icon = JsonObjectService.getString(poiNode, "icon")
                // Only index 0 starts selected, so with three entries the flags are true, false,
                // false; an empty data array posts an empty list.
                val classification = CustomPoiClassification(
                    id = id,
                    name = name,
                    icon = icon,
                    isSelected = i == 0
                )
                list.add(classification)
            }
        }
        // postValue rather than setValue, because CustomPoiClassificationsLaunch runs parse on
        // Dispatchers.IO.
        viewModel.classifications.postValue(Event(list))
    }
}
