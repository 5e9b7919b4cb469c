/*
 * Builds one ECProductCategories entry per element of a JSON array, reading each element's "id"
 * and "name" through JsonObjectService.
 */
package com.dalvoza.chicTrip.BaseUnit.DataModel.EC

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONArray
import org.json.JSONException

data class ECProductCategories (
    var id: String = "",
    var name: String = "",
){
    /**
     * The receiver's own fields are never read. The output keeps the array's order, and an empty
     * array gives an empty list.
     */
    @Throws(JSONException::class)
    fun handleJsonArrayToObjectArray(jsonArray: JSONArray) = mutableListOf<ECProductCategories>().apply {
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val id = JsonObjectService.getString(jsonObject, "id")
            val name = JsonObjectService.getString(jsonObject, "name")
            ECProductCategories().apply {
                this.id = id
                this.name = name
            }.also { this.add(it) }
        }
    }
}
