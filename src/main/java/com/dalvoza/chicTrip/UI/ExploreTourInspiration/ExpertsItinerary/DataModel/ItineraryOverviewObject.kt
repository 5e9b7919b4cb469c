/*
 * Carries the overview of one itinerary (its text, counts, dates, string lists, nested location
 * and overview lists, and a link) and moves it between Android components through a Parcel.
 * writeToParcel writes every field in one fixed order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so the two must always change together. Nested lists travel as a
 * count followed by each item. equals and hashCode both use the same 23 fields, so two objects
 * with equal content compare equal and hash alike.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.parcelableCreator

/**
 * Every field is a non-null var, which the !! reads in createFromParcel rely on. Changing any
 * field after the object is used as a HashSet entry or HashMap key changes its hash, so lookups
 * can then miss it.
 */
class ItineraryOverviewObject @JvmOverloads constructor(
    var travelScheduleId: String,
    var name: String,
    var destination: String,
    var totalDay: Int,
    var introduction: String,
    var remind: String,
    var expertName: String,
    var expertPhotoUrl: String,
    var coverUrl: String,
    var likeCount: Int,
    var usedCount: Int,
    var youTubeUrl: String,
    var publishTime: Long,
    var isLike: Boolean,
    var startDate: String,
    var endDate: String,
    var travelPreferList: List<String>,
    var monthList: List<String>,
    var simplePassingLocationList: List<String>,
    var fullPassingLocationList: ArrayList<FullPassingLocationListObject>,
    var tsdOverviewList: ArrayList<TSDOverviewListObject>,
    var link: ItineraryLinkObject,
    var tag: String
) : Parcelable {
    /**
     * Blank strings, zero counts, not liked, empty lists and an empty link, as parseExpertTourOverview
     * starts before it fills each field.
     */
    constructor() : this("", "", "", 0, "", "", "", "", "", 0, 0, "", 0L, false, "", "", listOf(), listOf(), listOf(),
        arrayListOf(), arrayListOf(), ItineraryLinkObject(), "")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItineraryOverviewObject> = object : Parcelable.Creator<ItineraryOverviewObject> {
            // Reads fields in the writeToParcel order, and any non-zero int comes back as true.
            // The two nested lists read a count first and then build that many items, so a count
            // of 0 gives an empty ArrayList.
            override fun createFromParcel(parcel: Parcel): ItineraryOverviewObject = ItineraryOverviewObject(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readLong(), parcel.readInt() != 0,
                parcel.readString()!!, parcel.readString()!!,
                parcel.createStringArrayList()!!, parcel.createStringArrayList()!!, parcel.createStringArrayList()!!,
                ArrayList(List(parcel.readInt()) { parcelableCreator<FullPassingLocationListObject>().createFromParcel(parcel) }),
                ArrayList(List(parcel.readInt()) { TSDOverviewListObject.createFromParcel(parcel) }),
                parcelableCreator<ItineraryLinkObject>().createFromParcel(parcel), parcel.readString()!!
            )

            // Each slot of the returned array starts as null.
            override fun newArray(size: Int): Array<ItineraryOverviewObject?> = arrayOfNulls(size)
        }
    }

    /**
     * Folds the fields in the order equals checks them, multiplying the running result by 31
     * before each addition, and Int overflow simply wraps. Example: if travelScheduleId hashes to
     * 1 and name to 2, the result is 31 * 1 + 2 = 33 before destination is folded in.
     */
    override fun hashCode(): Int {
        var result = travelScheduleId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + destination.hashCode()
        result = 31 * result + totalDay
        result = 31 * result + introduction.hashCode()
        result = 31 * result + remind.hashCode()
        result = 31 * result + expertName.hashCode()
        result = 31 * result + expertPhotoUrl.hashCode()
        result = 31 * result + coverUrl.hashCode()
        result = 31 * result + likeCount
        result = 31 * result + usedCount
        result = 31 * result + youTubeUrl.hashCode()
        // Long.hashCode xors the high 32 bits into the low 32, so the whole timestamp affects the
        // result.
        result = 31 * result + publishTime.hashCode()
        result = 31 * result + isLike.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + travelPreferList.hashCode()
        result = 31 * result + monthList.hashCode()
        result = 31 * result + simplePassingLocationList.hashCode()
        // The list hash depends on each element in order, so reordering the locations changes the
        // result.
        result = 31 * result + fullPassingLocationList.hashCode()
        result = 31 * result + tsdOverviewList.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String {
        return "ItineraryOverviewObject(" +
                "travelScheduleId=$travelScheduleId, " +
                "name=$name, " +
                "destination=$destination, " +
                "totalDay=$totalDay, " +
                "introduction=$introduction, " +
                "remind=$remind, " +
                "expertName=$expertName, " +
                "expertPhotoUrl=$expertPhotoUrl, " +
                "coverUrl=$coverUrl, " +
                "likeCount=$likeCount, " +
                "usedCount=$usedCount, " +
                "youTubeUrl=$youTubeUrl, " +
                "publishTime=$publishTime, " +
                "isLike=$isLike, " +
                "startDate=$startDate, " +
                "endDate=$endDate, " +
                "travelPreferList=$travelPreferList, " +
                "monthList=$monthList, " +
                "simplePassingLocationList=$simplePassingLocationList, " +
                "fullPassingLocationList=$fullPassingLocationList, " +
                "tsdOverviewList=$tsdOverviewList, " +
                "link=$link, " +
                "tag=$tag" +
                ")"
    }


    /**
     * Returns 0, so no file descriptor is flagged for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItineraryOverviewObject) return false

        if (travelScheduleId != other.travelScheduleId) return false
        if (name != other.name) return false
        if (destination != other.destination) return false
        if (totalDay != other.totalDay) return false
        if (introduction != other.introduction) return false
        if (remind != other.remind) return false
        if (expertName != other.expertName) return false
        if (expertPhotoUrl != other.expertPhotoUrl) return false
        if (coverUrl != other.coverUrl) return false
        if (likeCount != other.likeCount) return false
        if (usedCount != other.usedCount) return false
        if (youTubeUrl != other.youTubeUrl) return false
        if (publishTime != other.publishTime) return false
        if (isLike != other.isLike) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        // Lists compare by content and order, so the same items in a different order are not
        // equal.
        if (travelPreferList != other.travelPreferList) return false
        if (monthList != other.monthList) return false
        if (simplePassingLocationList != other.simplePassingLocationList) return false
        if (fullPassingLocationList != other.fullPassingLocationList) return false
        if (tsdOverviewList != other.tsdOverviewList) return false
        if (link != other.link) return false
        if (tag != other.tag) return false

        return true
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(travelScheduleId)
        out.writeString(name)
        out.writeString(destination)
        out.writeInt(totalDay)
        out.writeString(introduction)
        out.writeString(remind)
        out.writeString(expertName)
        out.writeString(expertPhotoUrl)
        out.writeString(coverUrl)
        out.writeInt(likeCount)
        out.writeInt(usedCount)
        out.writeString(youTubeUrl)
        out.writeLong(publishTime)
        // Written as 1 or 0 because the reader treats any non-zero int as true.
        out.writeInt(if (isLike) 1 else 0)
        out.writeString(startDate)
        out.writeString(endDate)
        // Each list goes as its size followed by its strings, and the reader rebuilds it with
        // createStringArrayList.
        out.writeStringList(travelPreferList)
        out.writeStringList(monthList)
        out.writeStringList(simplePassingLocationList)
        // The size comes first so the reader knows how many items to build. With two locations
        // this writes 2, then each location's fields back to back.
        out.writeInt(fullPassingLocationList.size)
        fullPassingLocationList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(tsdOverviewList.size)
        tsdOverviewList.forEach {
            it.writeToParcel(out, flags)
        }
        // link has no presence marker, so it must be non-null here, and the reader always builds
        // one.
        link.writeToParcel(out, flags)
        out.writeString(tag)
    }
}
