/*
 * Holds one itinerary day's overview as a day number plus two string lists, and parcels them as
 * the day int followed by each list. fromJsonArray turns a JSON array into a list of these, one
 * per entry, in array order. equals and hashCode compare the lists by their contents and order.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel

import org.json.JSONArray
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import android.os.Parcel
import android.os.Parcelable
import app.imagecache.MultiParcelCreator

class TSDOverviewListObject() : Parcelable {
    var day: Int = 0                                                                                // TSD 第幾天
    var locationList: List<String> = emptyList()
    var tsdList: List<String> = emptyList()

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TSDOverviewListObject) return false

        if (day != other.day) return false
        if (locationList != other.locationList) return false
        if (tsdList != other.tsdList) return false

        return true
    }

    /**
     * Example with day=2 and both lists empty: the result is 2, then 31*2+1=63, then 31*63+1=1954,
     * because an empty List hashes to 1.
     */
    override fun hashCode(): Int {
        var result = day.hashCode()
        result = 31 * result + locationList.hashCode()
        result = 31 * result + tsdList.hashCode()
        return result
    }

    override fun toString(): String {
        return "TSDOverviewListObject(day=$day, locationList=$locationList, tsdList=$tsdList)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        // writeStringList writes a count followed by each string, so a reader must restore
        // locationList and then tsdList, both after the day int.
        parcel.writeStringList(locationList)
        parcel.writeStringList(tsdList)

        return
    }

    /**
     * One object per array entry: "day" with its "locationList" and "tsdList" strings.
     */
    fun fromJsonArray(jsonArray: JSONArray): List<TSDOverviewListObject> =
        (0 until jsonArray.length()).map { index ->
            val item = jsonArray.getJSONObject(index)
            // Each JSON array is copied element by element with getString into a new List sized by
            // length(), so the returned objects do not hold the JSONArray itself.
            val locations = JsonObjectService.getJsonArray(item, "locationList")
            val tsds = JsonObjectService.getJsonArray(item, "tsdList")
            // org.json's getJSONObject throws if an entry is not an object, which aborts the whole
            // conversion.
            TSDOverviewListObject(
                JsonObjectService.getInt(item, "day"),
                List(locations.length()) { locations.getString(it) },
                List(tsds.length()) { tsds.getString(it) }
            )
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TSDOverviewListObject> = MultiParcelCreator(15)
    }

    constructor(day: Int, locationList: List<String>, tsdList: List<String>) : this() {
        this.day = day
        this.locationList = locationList
        this.tsdList = tsdList
    }
}
