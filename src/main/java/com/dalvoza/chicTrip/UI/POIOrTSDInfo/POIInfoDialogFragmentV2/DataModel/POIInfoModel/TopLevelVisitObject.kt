/*
 * Holds an id together with a favorite flag. It writes both to a Parcel, with the flag as Int 1 or
 * 0, and compares instances by both fields.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel3.ModelParcelCreator

/**
 * @描述 : POI/TSD 收藏資料
 */
class TopLevelVisitObject(
    var id: String = "",
    var isFavorite: Boolean = false
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopLevelVisitObject> = ModelParcelCreator(5)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(if(isFavorite) 1 else 0)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TopLevelVisitObject
        if (id != other.id) return false
        if (isFavorite != other.isFavorite) return false
        return true
    }

    /**
     * The flag hashes the way Boolean does on the JVM, 1231 for true and 1237 for false; so an
     * empty id with isFavorite true hashes to 31 * 0 + 1231 = 1231.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isFavorite.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopLevelVisitObject(id=$id, isFavorite=$isFavorite)"
    }


}
