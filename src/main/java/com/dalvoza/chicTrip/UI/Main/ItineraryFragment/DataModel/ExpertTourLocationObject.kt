/*
 * Turns a JSON array of location objects into read-only lists of parcelable location records,
 * reading each key through JsonObjectService and starting every record unselected. Two parsers
 * fill name, imageUrl and locationKey, while the third fills fullName in place of imageUrl; any
 * field a parser does not read keeps its constructor default. The fields are vars, so isSelect can
 * be changed after parsing, and Parcelize lets the records travel in bundles.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel

import android.os.Parcelable
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import kotlinx.parcelize.Parcelize
import org.json.JSONArray

@Parcelize
data class ExpertTourLocationObject(
    var name: String = "",
    var fullName: String = "",
    var imageUrl: String = "",
    var locationKey: String = "",
    var isSelect: Boolean = false
) : Parcelable {
    companion object {
        /**
         * JvmStatic lets Java callers use ExpertTourLocationObject.parseLocations(...) without
         * going through Companion.
         */
        @JvmStatic
        fun parseLocations(jsonArray: JSONArray): List<ExpertTourLocationObject> {
            val result = ArrayList<ExpertTourLocationObject>()
            // Indexes run in order, so output order matches array order, and an empty array
            // returns an empty list.
            for (index in 0 until jsonArray.length()) {
                // getJSONObject throws JSONException when an element is not an object, which
                // aborts the whole parse with no partial result.
                val jsonObject = jsonArray.getJSONObject(index)
                val name = JsonObjectService.getString(jsonObject, "name")
                val imageUrl = JsonObjectService.getString(jsonObject, "imageUrl")
                val locationKey = JsonObjectService.getString(jsonObject, "locationKey")
                val expertTourLocationObject =
                    ExpertTourLocationObject(name = name, imageUrl = imageUrl, locationKey = locationKey, isSelect = false)
                result.add(expertTourLocationObject)
            }
            // toList copies the entries into a read-only list, so callers cannot add to the
            // working ArrayList.
            return result.toList()
        }

        @JvmStatic
        fun parseLocationsFromJson(jsonArray: JSONArray): List<ExpertTourLocationObject> {
            val result = ArrayList<ExpertTourLocationObject>()
            for (index in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(index)
                val name = JsonObjectService.getString(jsonObject, "name")
                val imageUrl = JsonObjectService.getString(jsonObject, "imageUrl")
                val locationKey = JsonObjectService.getString(jsonObject, "locationKey")
                val expertTourLocationObject =
                    ExpertTourLocationObject(name = name, imageUrl = imageUrl, locationKey = locationKey, isSelect = false)
                result.add(expertTourLocationObject)
            }
            return result.toList()
        }

        @JvmStatic
        fun parseLocationsWithFullName(jsonArray: JSONArray): List<ExpertTourLocationObject> {
            val result = ArrayList<ExpertTourLocationObject>()
            for (index in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(index)
                val name = JsonObjectService.getString(jsonObject, "name")
                val fullName = JsonObjectService.getString(jsonObject, "fullName")
                val locationKey = JsonObjectService.getString(jsonObject, "locationKey")
                val expertTourLocationObject =
                    ExpertTourLocationObject(name = name, fullName = fullName, locationKey = locationKey, isSelect = false)
                result.add(expertTourLocationObject)
            }
            return result.toList()
        }
    }
}
