/*
 * Holds an id and a like flag, the visit state that POIInfoDataMaterialObject keeps and fills from
 * JSON. It writes both to a Parcel, with the flag as Int 1 or 0, and compares instances by both
 * fields.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel3.ModelParcelCreator

/**
 * @描述 : POI visit，獲取POI對用戶是否是按贊狀態
 */
class VisitObject(
    var id: String = "",
    var isLike: Boolean = false
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitObject> = ModelParcelCreator(6)
    }

    /**
     * POIInfoDataMaterialObject calls this directly, so these two writes sit inline in its parcel
     * between the owner and isTsdCover; adding a field here shifts every value that comes after it
     * there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(if(isLike) 1 else 0)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as VisitObject
        if (id != other.id) return false
        if (isLike != other.isLike) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isLike.hashCode()
        return result
    }

    override fun toString(): String {
        return "VisitObject(id=$id, isLike=$isLike)"
    }
}
