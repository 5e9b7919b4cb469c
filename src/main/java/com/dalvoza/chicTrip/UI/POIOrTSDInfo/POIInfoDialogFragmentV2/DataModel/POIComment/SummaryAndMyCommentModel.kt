/*
 * Bundles the score summary, the per-star counts, the user's own comment, that comment's status
 * and a timestamp. Every nested value defaults to an empty model, so none of them is null.
 * writeToParcel writes the four nested models inline and then the long timestamp. The parcel
 * constructor reads them back in that order, each through its CREATOR.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class   SummaryAndMyCommentModel (
    var scoreSummary:CommentScoreSummaryModel = CommentScoreSummaryModel(),
    var starSummary: CommentStarSummaryModel = CommentStarSummaryModel(),
    var myPoiComment: POICommentItemModel = POICommentItemModel(),
    var myPoiCommentStatus: CommentStatusModel = CommentStatusModel(),
    var timestamp: Long=0
) : Parcelable {

    /**
     * The read order must match writeToParcel exactly: score summary, star summary, comment item,
     * status, timestamp. Each nested reader consumes only its own fields, so any reorder corrupts
     * everything after it.
     */
    constructor(parcel: Parcel) : this(
        CommentScoreSummaryModel.CREATOR.createFromParcel(parcel),
        CommentStarSummaryModel.CREATOR.createFromParcel(parcel),
        POICommentItemModel.CREATOR.createFromParcel(parcel),
        CommentStatusModel.CREATOR.createFromParcel(parcel),

        parcel.readLong()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }



    override fun hashCode(): Int {
        var result = scoreSummary.hashCode()
        result = 31 * result + starSummary.hashCode()
        result = 31 * result + myPoiComment.hashCode()
        result = 31 * result + myPoiCommentStatus.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    /**
     * myPoiComment is compared with its own equals, which looks only at id and isExpanded. A user
     * comment that changed only its text or score therefore leaves two summaries equal if
     * everything else matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryAndMyCommentModel) return false

        if (scoreSummary != other.scoreSummary) return false
        if (starSummary != other.starSummary) return false
        if (myPoiComment != other.myPoiComment) return false
        if (myPoiCommentStatus != other.myPoiCommentStatus) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun toString(): String {
        return "SummaryAndMyCommentModel(scoreSummary=$scoreSummary, starSummary=$starSummary, myPoiComment=$myPoiComment, myPoiCommentStatus=$myPoiCommentStatus, timestamp=$timestamp)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        scoreSummary.writeToParcel(parcel , flags)
        starSummary.writeToParcel(parcel , flags)
        myPoiComment.writeToParcel(parcel , flags)
        myPoiCommentStatus.writeToParcel(parcel , flags)
        parcel.writeLong(timestamp)
    }

    companion object CREATOR: Creator<SummaryAndMyCommentModel> {


        override fun createFromParcel(parcel: Parcel): SummaryAndMyCommentModel {
            return SummaryAndMyCommentModel(parcel)
        }

        override fun newArray(size: Int): Array<SummaryAndMyCommentModel?> {
            return arrayOfNulls(size)
        }
    }


}
