/*
 * Holds the number of comments at each star level, one through five. It moves only across a Parcel
 * and has no JSON reader of its own. The parcel constructor and writeToParcel both use five ints
 * in order from one star to five. If either side reorders, counts land on the wrong star level.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class CommentStarSummaryModel(
    var oneStarCount:Int=0,
    var twoStarCount:Int=0,
    var threeStarCount:Int=0,
    var fourStarCount:Int=0,
    var fiveStarCount:Int=0

    ) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Folds the counts with the usual 31 multiplier. For counts 1,0,0,0,0 the result grows 1, 31,
     * 961, 29791, then 923521. Large counts wrap silently in Int, which only changes hash spread,
     * not correctness.
     */
    override fun hashCode(): Int {
        var result = oneStarCount
        result = 31 * result + twoStarCount
        result = 31 * result + threeStarCount
        result = 31 * result + fourStarCount
        result = 31 * result + fiveStarCount
        return result
    }

    /**
     * Equal only when all five counts match one by one, in step with hashCode above.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentStarSummaryModel) return false

        if (oneStarCount != other.oneStarCount) return false
        if (twoStarCount != other.twoStarCount) return false
        if (threeStarCount != other.threeStarCount) return false
        if (fourStarCount != other.fourStarCount) return false
        if (fiveStarCount != other.fiveStarCount) return false

        return true
    }

    override fun toString(): String {
        return "CommentStarSummaryModel(oneStarCount=$oneStarCount, twoStarCount=$twoStarCount, threeStarCount=$threeStarCount, fourStarCount=$fourStarCount, fiveStarCount=$fiveStarCount)"
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(oneStarCount)
        parcel.writeInt(twoStarCount)
        parcel.writeInt(threeStarCount)
        parcel.writeInt(fourStarCount)
        parcel.writeInt(fiveStarCount)
    }

    companion object CREATOR: Creator<CommentStarSummaryModel> {


        override fun createFromParcel(parcel: Parcel): CommentStarSummaryModel {
            return CommentStarSummaryModel(parcel)
        }

        override fun newArray(size: Int): Array<CommentStarSummaryModel?> {
            return arrayOfNulls(size)
        }
    }

}
