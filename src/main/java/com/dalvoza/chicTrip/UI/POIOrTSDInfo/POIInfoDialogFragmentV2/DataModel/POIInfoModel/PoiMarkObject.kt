/*
 * Holds the icon and mode strings of a point-of-interest mark. It writes them to a Parcel in that
 * order for the reader behind CREATOR, and compares and hashes instances by both values.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel3.ModelParcelCreator

class PoiMarkObject(
    var icon: String = "",
    var mode: String = ""
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiMarkObject> = ModelParcelCreator(3)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(mode)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PoiMarkObject
        if (icon != other.icon) return false
        if (mode != other.mode) return false
        return true
    }

    /**
     * Two marks with empty strings hash to 0, since the empty string hashes to 0 and 31 * 0 + 0
     * stays 0.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun toString(): String {
        return "PoiMarkObject(icon=$icon, mode=$mode)"
    }


}
