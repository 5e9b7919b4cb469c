/*
 * Holds the data for one exclusive itinerary card (ids, names, image URLs, tag, destination and a
 * visibility flag) as a Parcelable that Android components can pass to each other. Equality and
 * hashing are written by hand over all eight fields, and ExclusiveSegmentDiffCallback's
 * areContentsTheSame relies on that equality through ==. writeToParcel flattens the same fields in
 * a fixed order.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

import parcel.ParcelCreator

class ExclusiveItineraryObject(
    var travelScheduleId: String,
    var name: String,
    var coverUrl: String,
    var expertName: String,
    var expertPhotoUrl: String,
    var tag: String,
    var isGAVisible: Boolean,
    var destination: String,
) : Parcelable {
    constructor() : this("", "", "", "", "", "", false, "")

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ExclusiveItineraryObject> =
            ParcelCreator(17) as Parcelable.Creator<ExclusiveItineraryObject>
    }

    /**
     * Folds the eight fields together with the usual multiply-by-31 step over the same fields that
     * equals compares, so two objects that compare equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = travelScheduleId.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + coverUrl.hashCode()
        result = result * 31 + expertName.hashCode()
        result = result * 31 + expertPhotoUrl.hashCode()
        result = result * 31 + isGAVisible.hashCode()
        result = result * 31 + tag.hashCode()
        result = result * 31 + destination.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExclusiveItineraryObject(travelScheduleId=$travelScheduleId, name=$name, coverUrl=$coverUrl, " +
            "expertName=$expertName, expertPhotoUrl=$expertPhotoUrl, isGAVisible=$isGAVisible, tag=$tag, " +
            "destination=$destination)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExclusiveItineraryObject) return false
        if (travelScheduleId != other.travelScheduleId) return false
        if (name != other.name) return false
        if (coverUrl != other.coverUrl) return false
        if (expertName != other.expertName) return false
        if (expertPhotoUrl != other.expertPhotoUrl) return false
        if (isGAVisible != other.isGAVisible) return false
        if (tag != other.tag) return false
        if (destination != other.destination) return false
        return true
    }

    override fun describeContents() = 0
    /**
     * Parcel data is positional, so any reader must take seven strings and one Int in exactly this
     * order, with isGAVisible written as 1 or 0 between expertPhotoUrl and tag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(travelScheduleId)
        dest.writeString(name)
        dest.writeString(coverUrl)
        dest.writeString(expertName)
        dest.writeString(expertPhotoUrl)
        dest.writeInt(if (isGAVisible) 1 else 0)
        dest.writeString(tag)
        dest.writeString(destination)
    }
}
