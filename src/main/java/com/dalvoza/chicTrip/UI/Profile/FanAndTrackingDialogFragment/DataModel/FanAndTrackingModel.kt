/*
 * Holds one member's name, id, fan and follower counts and an isFanSlide flag, and makes them
 * Parcelable so they can be written into a Parcel and rebuilt from one. writeToParcel and CREATOR
 * must agree on field order. equals, hashCode and toString are written out by hand over the same
 * five fields.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

data class FanAndTrackingModel(
    val name: String,
    val id: String,
    var fanCount: Long,
    var isFanSlide: Boolean,
    var followerCount: Long
) : Parcelable {

    /**
     * The no-argument form gives empty strings, zero counts and isFanSlide false.
     */
    constructor() : this("", "", 0, false, 0)

    override fun describeContents(): Int = 0

    /**
     * isFanSlide is written last, as an Int of 1 or 0, after both Long counts, even though the
     * constructor takes it between them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeLong(fanCount)
        parcel.writeLong(followerCount)
        parcel.writeInt(if (isFanSlide) 1 else 0)
    }

    /**
     * Folds the five fields in the same order as equals, with multiplier 31, so two equal models
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + fanCount.hashCode()
        result = 31 * result + followerCount.hashCode()
        result = 31 * result + isFanSlide.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FanAndTrackingModel) return false

        if (name != other.name) return false
        if (id != other.id) return false
        if (fanCount != other.fanCount) return false
        if (followerCount != other.followerCount) return false
        if (isFanSlide != other.isFanSlide) return false

        return true
    }

    override fun toString(): String {
        return "FanAndTrackingModel(name=" + name + ", id=" + id + ", fanCount=" + fanCount + ", followerCount=" + followerCount +
                ", isFanSlide=" + isFanSlide + ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FanAndTrackingModel> = object : Parcelable.Creator<FanAndTrackingModel> {
            // Reads in the order writeToParcel writes: name, id, fanCount, followerCount, isFanSlide.
            override fun createFromParcel(parcel: Parcel): FanAndTrackingModel {
                // A null string in the Parcel becomes an empty string rather than a failure.
                val name = parcel.readString() ?: ""
                val id = parcel.readString() ?: ""
                val fanCount = parcel.readLong()
                val followerCount = parcel.readLong()
                // Any non-zero Int reads back as true.
                val isFanSlide = parcel.readInt() != 0
                return FanAndTrackingModel(name, id, fanCount, isFanSlide, followerCount)
            }

            override fun newArray(size: Int): Array<FanAndTrackingModel?> = arrayOfNulls(size)
        }
    }
}
