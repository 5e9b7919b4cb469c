/*
 * Holds a name, an address and a description for a location and writes the three strings into a
 * Parcel in that order.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel2.MultiParcelCreator

data class POIInfoDataLocationDescriptionObject (
    var name: String,
    var address: String,
    var description: String,
) : Parcelable {

    //region implements Parcelable
    companion object {
        @JvmField
        val CREATOR = MultiParcelCreator<POIInfoDataLocationDescriptionObject>(28)
    }

    constructor() : this("", "", "")
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel stores no field names, so the strings must be read back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(address)
        out.writeString(description)
    }
    //endregion
}
