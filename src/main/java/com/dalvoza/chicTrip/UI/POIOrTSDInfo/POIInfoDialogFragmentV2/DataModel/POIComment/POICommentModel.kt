/*
 * Holds a page of POI comments: the score summary, the comment list, the user's comment status and
 * a timestamp. writeToParcel writes the nested models inline one after another. The parcel
 * constructor starts from the default values and then replaces each field, reading in that same
 * order. Equality compares all four fields, and list equality relies on each item's
 * id-and-expansion equals.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class POICommentModel(

    var scoreSummary : CommentScoreSummaryModel = CommentScoreSummaryModel() ,
    var poiCommentList:MutableList<POICommentItemModel> = mutableListOf() ,
    var myPoiCommentStatus :CommentStatusModel = CommentStatusModel() ,
    var timestamp : Long =0 ,
) :Parcelable {
    /**
     * The order must stay score summary, comment count and items, status, then the timestamp long.
     * Each nested CREATOR consumes exactly the bytes its writeToParcel produced.
     */
    constructor(parcel: Parcel) : this() {

        scoreSummary = CommentScoreSummaryModel.CREATOR.createFromParcel(parcel)
        poiCommentList = mutableListOf<POICommentItemModel>().apply {
            // size followed by each item written in place
            repeat(parcel.readInt()) {
                add(POICommentItemModel.CREATOR.createFromParcel(parcel))
            }
        }
        myPoiCommentStatus = CommentStatusModel.CREATOR.createFromParcel(parcel)
        timestamp = parcel.readLong()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {


        scoreSummary.writeToParcel(dest , flags)
        // Count goes first so the reader knows how many items follow; an empty list writes just 0.
        dest.writeInt(poiCommentList.size)
        for (comment in poiCommentList) {
            comment.writeToParcel(dest, flags)
        }
        myPoiCommentStatus.writeToParcel(dest , flags)
        dest.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR: Creator<POICommentModel> {

        override fun createFromParcel(parcel: Parcel): POICommentModel {
            return POICommentModel(parcel)
        }

        override fun newArray(size: Int): Array<POICommentModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun hashCode(): Int {
        var result = scoreSummary.hashCode()
        result = 31 * result + poiCommentList.hashCode()
        result = 31 * result + myPoiCommentStatus.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is POICommentModel) return false

        if (scoreSummary != other.scoreSummary) return false
        // Compares the lists item by item with POICommentItemModel.equals, so two lists whose
        // comments match in id and isExpanded count as equal even if their messages or scores
        // changed.
        if (poiCommentList != other.poiCommentList) return false
        if (myPoiCommentStatus != other.myPoiCommentStatus) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun toString(): String {
        return "POICommentModel(scoreSummary=$scoreSummary, poiCommentList=$poiCommentList, myPoiCommentStatus=$myPoiCommentStatus, timestamp=$timestamp)"
    }





}
