/*
 * Describes where a point sits: country, city and area ids with their names, a zoom level,
 * coordinates and a rank, all written to a Parcel field by field.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel2.MultiParcelCreator

data class POIInfoDataLocationObject (
    var locationCountryId: Int,
    var locationCountryName: String,
    var locationCityId: Int,
    var locationCityName: String,
    var locationAreaId: Int,
    var locationAreaName: String,
    var zoomLevel: Int,
    var latitude: Double, // 緯度
    var longitude: Double, // 經度
    var rank: Int
) : Parcelable {

    //region implements Parcelable
    companion object {
        @JvmField
        val CREATOR = MultiParcelCreator<POIInfoDataLocationObject>(29)
    }

    /**
     * The ids, zoom level and rank start at 0, and both coordinates start at 0.0.
     */
    constructor() : this(
        0,
        "",
        0,
        "",
        0,
        "",
        0,
        0.0,
        0.0,
        0
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mixes ints, strings and doubles, so the reader must use the matching types in this order or
     * every later field is misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(locationCountryId)
        out.writeString(locationCountryName)
        out.writeInt(locationCityId)
        out.writeString(locationCityName)
        out.writeInt(locationAreaId)
        out.writeString(locationAreaName)
        out.writeInt(zoomLevel)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeInt(rank)
    }
    //endregion
}
