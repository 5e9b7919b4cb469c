/*
 * Converts a JSON array of tag objects into ECProductTags, one per element in array order, reading
 * id and name through JsonObjectService.getString.
 */
package com.dalvoza.chicTrip.BaseUnit.DataModel.EC

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONArray

data class ECProductTags(
    var id: String = "",
    var name: String = ""
) {

    fun handleJsonArrayToObjectArray(jsonArray: JSONArray): MutableList<ECProductTags> {
        val objectArrayList = ArrayList<ECProductTags>()
        for (i in 0 until jsonArray.length()) {
            // getJSONObject throws JSONException for a non-object element, so one bad element
            // aborts the whole conversion.
            val jsonObject = jsonArray.getJSONObject(i)
            val titleString = JsonObjectService.getString(jsonObject, "id")
            val contentString = JsonObjectService.getString(jsonObject, "name")
            objectArrayList.add(
                ECProductTags().apply {
                    id = titleString
                    name = contentString
                }
            )
        }
        return objectArrayList
    }

}
