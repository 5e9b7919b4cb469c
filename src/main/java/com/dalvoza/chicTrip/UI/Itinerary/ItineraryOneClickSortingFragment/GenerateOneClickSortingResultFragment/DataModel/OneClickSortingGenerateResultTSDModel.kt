/*
 * Turns a JSON array of itinerary stop entries into a list of parcelable result models.
 * fromJsonArray reads each element's fields through JsonObjectService, builds a nested open-time
 * notice, substitutes default arrival and departure times when those strings come back empty, and
 * appends one model per element. Being parcelable, the models and their nested notice can be
 * placed in a Bundle.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel

import android.os.Parcelable

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import kotlinx.parcelize.Parcelize

import org.json.JSONArray

@Parcelize
data class OneClickSortingGenerateResultTSDModel(
    val tsdId: String,
    val name: String,
    val tsdArrivalTime: String,
    val longitude: Double,
    val latitude: Double,
    val crossDayQuantity: Int,
    val openTimeNotice: TSDOpenTimeNoticeModel,
    val arrivalTimeNotice: String,
    val isStart: Boolean,
    val isEnd: Boolean,
    val stayTime: Int,
    val arrivalTrafficTime: Int,
    val arrivalTime: String,
    val departureTime: String,
    val sort: Int
) : Parcelable {
    /**
     * No-argument constructor that fills every field with an empty string, zero or false, except
     * sort, which starts at 1.
     */
    constructor() : this(
        "",
        "",
        "",
        0.toDouble(),
        0.toDouble(),
        0,
        TSDOpenTimeNoticeModel(),
        "",
        false,
        false,
        0,
        0,
        "",
        "",
        1
    )

    companion object {
        // Lets Java callers invoke this as a static method on the class.
        @JvmStatic
        fun fromJsonArray(jsonArray: JSONArray): ArrayList<OneClickSortingGenerateResultTSDModel> {
            val arrayData = ArrayList<OneClickSortingGenerateResultTSDModel>()
            val arrayLength = jsonArray.length()

            // Output keeps the array's order and length, and an empty array gives an empty list;
            // getJSONObject throws JSONException if an element is not a JSON object.
            for (index in 0 until arrayLength) {
                val jsonObject = jsonArray.getJSONObject(index)

                val tsdId = JsonObjectService.getString(jsonObject, "tsdId")
                val name = JsonObjectService.getString(jsonObject, "name")
                val tsdArrivalTime = JsonObjectService.getString(jsonObject, "tsdArrivalTime")
                val longitude = JsonObjectService.getDouble(jsonObject, "longitude")
                val latitude = JsonObjectService.getDouble(jsonObject, "latitude")
                val crossDayQuantity = JsonObjectService.getInt(jsonObject, "crossDayQuantity")

                // Each entry gets its own notice instance, filled afterwards through its var
                // fields, so no two entries share one.
                val openTimeNotice = TSDOpenTimeNoticeModel()
                val noticeJsonObject = JsonObjectService.getJsonObject(jsonObject, "openTimeNotice")
                openTimeNotice.time = JsonObjectService.getString(noticeJsonObject, "time")
                openTimeNotice.description = JsonObjectService.getString(noticeJsonObject, "description")

                val arrivalTimeNotice = JsonObjectService.getString(jsonObject, "arrivalTimeNotice")
                val isStart = JsonObjectService.getBool(jsonObject, "isStart")
                val isEnd = JsonObjectService.getBool(jsonObject, "isEnd")
                val stayTime = JsonObjectService.getInt(jsonObject, "stayTime")
                val arrivalTrafficTime = JsonObjectService.getInt(jsonObject, "arrivalTrafficTime")

                // Fall back to default times when the server sends none
                val arrivalTime =
                    JsonObjectService.getString(jsonObject, "arrivalTime").ifEmpty { "08:00" }
                // Example: an empty departureTime becomes "09:00", while a value such as "10:30"
                // passes through unchanged.
                val departureTime =
                    JsonObjectService.getString(jsonObject, "departureTime").ifEmpty { "09:00" }
                val sort = JsonObjectService.getInt(jsonObject, "sort")

                // Arguments are positional and must follow the declaration order; neighbouring
                // fields share types such as String, Int and Boolean, so swapping two of them
                // would still compile.
                arrayData += OneClickSortingGenerateResultTSDModel(
                    tsdId,
                    name,
                    tsdArrivalTime,
                    longitude,
                    latitude,
                    crossDayQuantity,
                    openTimeNotice,
                    arrivalTimeNotice,
                    isStart,
                    isEnd,
                    stayTime,
                    arrivalTrafficTime,
                    arrivalTime,
                    departureTime,
                    sort
                )
            }

            return arrayData
        }
    }
}
