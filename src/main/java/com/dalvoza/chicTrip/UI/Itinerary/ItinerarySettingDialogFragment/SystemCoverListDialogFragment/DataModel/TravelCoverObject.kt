/*
 * Holds one selectable cover as an id, an image value and a focus flag, and turns a JSON array of
 * cover records into a list of these objects.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

data class TravelCoverObject(
    var id: String = "",
    var value: String = "",
    var isFocus: Boolean = false
) : Serializable {
    /**
     * Builds a new list in array order, reading each element's id and value keys through
     * JsonObjectService, and marks every cover unfocused. An empty array gives an empty list. An
     * element that is not a JSON object makes getJSONObject throw.
     */
    fun setJsonArrayToObjectArray(jsonArray: JSONArray): ArrayList<TravelCoverObject> {
        val ary: ArrayList<TravelCoverObject> = ArrayList()
        val aryLength = jsonArray.length()
        for (index in 0 until aryLength) {
            val objectItem: JSONObject = jsonArray.getJSONObject(index)
            val objectId: String = JsonObjectService.getString(objectItem, "id")
            val objectValue: String = JsonObjectService.getString(objectItem, "value")
            val objectModel = TravelCoverObject(objectId, objectValue, false)
            ary.add(objectModel)
        }

        return ary
    }
}
