/*
 * Holds a tag's name and source strings and writes them to a Parcel, name first. Two tags are
 * equal only when both strings match.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel3.ModelParcelCreator

/**
 * @描述 : POI tag
 */
class TagObject(
    var name: String = "",
    var source: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagObject> = ModelParcelCreator(4)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(source)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TagObject
        if (name != other.name) return false
        if (source != other.source) return false
        return true
    }

    /**
     * For example, the name "a" with an empty source gives 31 * 97 + 0 = 3007, since "a" hashes to
     * 97 and the empty string to 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return "TagObject(name=$name, source=$source)"
    }


}
