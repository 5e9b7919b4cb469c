package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.DataModel.ItineraryTSDEditCategoryModel
import itinerary.model.ItineraryTsdEditModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * Replaces the whole edit state with a model built from the response's nested "data" object, not
 * from the top-level JSON.
 */
suspend fun ItineraryTSDEditFragmentViewModel.parseTsdEditInfo(
    data: JSONObject
) {
    // StateFlow drops a value equal to the current one, so an unchanged reload does not notify
    // collectors.
    editState.value = buildTsdEditModel(data)
}

private fun buildTsdEditModel(data: JSONObject): ItineraryTsdEditModel {
    val jsonData = JsonObjectService.getJsonObject(data, "data")

    return ItineraryTsdEditModel(
        id = JsonObjectService.getString(json, "id"),
        name = JsonObjectService.getString(json, "name"),
        sort = JsonObjectService.getInt(json, "sort"),
        categoryId = JsonObjectService.getString(json, "categoryId"),
        categoryName = JsonObjectService.getString(json, "categoryName"),
        categoryIcon = JsonObjectService.getString(json, "categoryIcon"),
        poiClassificationId = JsonObjectService.getString(json, "poiClassificationId"),
        arrivalTime = JsonObjectService.getString(json, "arrivalTime"),
        stayTime = JsonObjectService.getInt(json, "stayTime"),
        departureTime = JsonObjectService.getString(json, "departureTime"),
        useCustomArrivalTime = JsonObjectService.getBool(json, "isUseCustomArrivalTime"),
        // An empty custom time falls back to midnight
        customArrivalTime = JsonObjectService.getString(json, "customArrivalTime").ifEmpty { "00:00" },
        useCustomDepartureTime = JsonObjectService.getBool(json, "isUseCustomDepartureTime"),
        customDepartureTime = JsonObjectService.getString(json, "customDepartureTime").ifEmpty { "00:00" },
        address = JsonObjectService.getString(json, "address"),
        categoryList = parseCategoryList(JsonObjectService.getJsonArray(json, "categoryList"))
    )
}

/**
 * Keeps the server's order, one entry per array element; an empty array gives an empty list, and a
 * non-object element throws.
 */
private fun parseCategoryList(array: JSONArray): List<ItineraryTSDEditCategoryModel> {
    return buildList {
        repeat(array.length()) { index ->
            val item = array.getJSONObject(index)
            add(item.buildTsdEditCategory())
        }
    }
}

private fun JSONObject.buildTsdEditCategory(): ItineraryTSDEditCategoryModel {
    return ItineraryTSDEditCategoryModel(
        id = JsonObjectService.getString(this, "id"),
        name = JsonObjectService.getString(this, "name"),
        icon = JsonObjectService.getString(this, "icon"),
        type = JsonObjectService.getString(this, "type"),
        isSystem = JsonObjectService.getBool(this, "isSystem")
    )
}
