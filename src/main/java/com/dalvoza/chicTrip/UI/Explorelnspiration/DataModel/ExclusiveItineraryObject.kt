/*
 * Holds one exclusive itinerary entry as a parcelable data object and builds lists of these
 * entries from a JSON array. fromJsonArray reads every string field by key through
 * JsonObjectService. The no-argument constructor gives empty strings and a false isGAVisible.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel

import android.os.Parcelable

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import kotlinx.parcelize.Parcelize

import org.json.JSONArray

@Parcelize
data class ExclusiveItineraryObject(
    var travelScheduleId: String,
    var name: String,
    var coverUrl: String,
    var expertName: String,
    var expertPhotoUrl: String,
    var expertMemberId: String,
    var isGAVisible: Boolean,
    var tag: String,
    var destination: String
) : Parcelable {
    constructor() : this(
        travelScheduleId = "",
        name = "",
        coverUrl = "",
        expertName = "",
        expertPhotoUrl = "",
        expertMemberId = "",
        isGAVisible = false,
        tag = "",
        destination = ""
    )

    companion object {
        fun fromJsonArray(jsonArray: JSONArray): List<ExclusiveItineraryObject> {
            val data = ArrayList<ExclusiveItineraryObject>()
            // An empty array gives the range 0..-1, which runs no iterations, so the result is an
            // empty list. Otherwise the entries keep the array's order. Each element must be a
            // JSON object, or getJSONObject throws.
            IntRange(0, jsonArray.length() - 1).forEach { i ->
                val jo = jsonArray.getJSONObject(i)
                val exclusiveItineraryObject = ExclusiveItineraryObject(
                    travelScheduleId = JsonObjectService.getString(jo, "travelScheduleId"),
                    name = JsonObjectService.getString(jo, "name"),
                    coverUrl = JsonObjectService.getString(jo, "coverUrl"),
                    expertName = JsonObjectService.getString(jo, "expertName"),
                    expertPhotoUrl = JsonObjectService.getString(jo, "expertPhotoUrl"),
                    expertMemberId = JsonObjectService.getString(jo, "expertMemberId"),
                    isGAVisible = false,
                    tag = JsonObjectService.getString(jo, "tag"),
                    destination = JsonObjectService.getString(jo, "destination")
                )
                data.add(exclusiveItineraryObject)
            }
            return data.toList()
        }
    }
}
