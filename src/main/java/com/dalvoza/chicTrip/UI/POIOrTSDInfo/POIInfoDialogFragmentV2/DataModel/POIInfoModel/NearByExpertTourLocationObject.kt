/*
 * Keeps a name, a full name and a location key, and writes the three strings to a Parcel in
 * declared order.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel2.MultiParcelCreator

data class NearByExpertTourLocationObject(
    var name: String,
    var fullName: String,
    var locationKey: String,
) : Parcelable {

    //region implements Parcelable
    companion object {
        @JvmField
        val CREATOR = MultiParcelCreator<NearByExpertTourLocationObject>(26)
    }

    /**
     * The empty defaults let an instance exist before its var fields are set.
     */
    constructor() : this("", "", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(fullName)
        out.writeString(locationKey)
    }
    //endregion
}
