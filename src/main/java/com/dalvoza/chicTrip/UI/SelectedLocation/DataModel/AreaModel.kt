/*
 * Describes one selectable place, with its names, image, map zoom, coordinates and keys, and
 * converts it from JSON and to and from a Parcel. fromJsonArray builds instances through
 * JsonObjectService. writeToParcel and createFromParcel must keep an identical field order,
 * because the parcel carries no field names and values are matched purely by position.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.DataModel

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import org.json.JSONArray

/**
 * Most fields are var and can be changed in place. isSystem and isExpand are val, so changing them
 * requires copy().
 */
data class AreaModel constructor(
    var name: String = "",
    var fullName: String = "",
    var imageUrl: String = "",
    var zoomLevel: Int = GoogleMapZoomLevel.CITY.level.toInt(),
    var latLng: LatLng = LatLng(0.0, 0.0),
    var locationKey: String = "",
    var countryName: String = "",
    var cityName: String = "",
    var areaName: String = "",
    val isSystem: Boolean = false,
    val isExpand: Boolean = false
) : Parcelable {
    companion object AreaModelCreator : Parcelable.Creator<AreaModel> {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaModel> = this

        /**
         * Reads elements in index order as JSON objects, and an empty array gives an empty list.
         * isSystem and isExpand are not read from JSON and stay false. An element that is not an
         * object makes getJSONObject throw, so the whole call fails.
         */
        fun fromJsonArray(jsonArray: JSONArray): ArrayList<AreaModel> {
            val list = ArrayList<AreaModel>()
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                list.add(
                    AreaModel(
                        name = JsonObjectService.getString(jsonObject, "name"),
                        fullName = JsonObjectService.getString(jsonObject, "fullName"),
                        imageUrl = JsonObjectService.getString(jsonObject, "imageUrl"),
                        zoomLevel = JsonObjectService.getInt(jsonObject, "zoomLevel"),
                        latLng = LatLng(
                            JsonObjectService.getDouble(jsonObject, "latitude"),
                            JsonObjectService.getDouble(jsonObject, "longitude")
                        ),
                        locationKey = JsonObjectService.getString(jsonObject, "locationKey"),
                        countryName = JsonObjectService.getString(jsonObject, "countryName"),
                        cityName = JsonObjectService.getString(jsonObject, "cityName"),
                        areaName = JsonObjectService.getString(jsonObject, "areaName")
                    )
                )
            }
            return list
        }

        /**
         * Arguments are positional and are read in writeToParcel's order. A string that reads back
         * as null becomes "", a missing LatLng becomes (0, 0), and each flag is true for any
         * non-zero int.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            AreaModel(
                readString() ?: "",
                readString() ?: "",
                readString() ?: "",
                readInt(),
                readParcelable(LatLng::class.java.classLoader) ?: LatLng(0.0, 0.0),
                readString() ?: "",
                readString() ?: "",
                readString() ?: "",
                readString() ?: "",
                readInt() != 0,
                readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AreaModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(name)
            writeString(fullName)
            writeString(imageUrl)
            writeInt(zoomLevel)
            writeParcelable(latLng, flags)
            writeString(locationKey)
            writeString(countryName)
            writeString(cityName)
            writeString(areaName)
            // Booleans are written as the ints 1 or 0, which matches the != 0 test applied when
            // reading.
            writeInt(if (isSystem) 1 else 0)
            writeInt(if (isExpand) 1 else 0)
        }
    }
}
