/*
 * Builds one ECProductLocation entry per element of a JSON array, reading "countryName" and
 * "cityName". ECProductObject uses it for each product's "locations" array.
 */
package com.dalvoza.chicTrip.BaseUnit.DataModel.EC

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONArray
import org.json.JSONException

data class ECProductLocation (
    var countryName: String = "",
    var cityName: String = "",
){
    @Throws(JSONException::class)
    fun handleJsonArrayToObjectArray(jsonArray: JSONArray) = mutableListOf<ECProductLocation>().apply {
        for (i in 0 until jsonArray.length()) {
            // getJSONObject throws JSONException on a non-object element, which ends the loop, so
            // no partial list is returned.
            val jsonObject = jsonArray.getJSONObject(i)
            val countryName = JsonObjectService.getString(jsonObject, "countryName")
            val cityName = JsonObjectService.getString(jsonObject, "cityName")
            ECProductLocation().apply {
                this.countryName = countryName
                this.cityName = cityName
            }.also { this.add(it) }
        }
    }
}
