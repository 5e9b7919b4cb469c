/*
 * One city with the names of the places passed through in it; fromJsonArray builds a list of these
 * from JSON, and writeToParcel writes the city name followed by the string list.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel

import org.json.JSONArray
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import android.os.Parcel
import android.os.Parcelable

import app.imagecache.MultiParcelCreator

data class FullPassingLocationListObject(
    var cityName: String = "",
    var locationList: List<String> = listOf()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        parcelOut.writeString(cityName)
        parcelOut.writeStringList(locationList)
    }

    /**
     * One object per array entry: "cityName" and its "locationList" strings. Entries without a
     * city name are skipped.
     */
    fun fromJsonArray(jsonArray: JSONArray): List<FullPassingLocationListObject> =
        (0 until jsonArray.length()).mapNotNull { index ->
            val item = jsonArray.getJSONObject(index)
            val cityName = JsonObjectService.getString(item, "cityName")
            // Returning null from mapNotNull drops the entry, so for
            // [{"cityName":"A","locationList":["x","y"]},{"cityName":""}] the result holds a
            // single object with two locations.
            if (cityName.isEmpty()) return@mapNotNull null
            val locations = JsonObjectService.getJsonArray(item, "locationList")
            // List(size) { } reads the strings by index, so the locations keep their JSON order.
            FullPassingLocationListObject(cityName, List(locations.length()) { locations.getString(it) })
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullPassingLocationListObject> = MultiParcelCreator(9)
    }
}
