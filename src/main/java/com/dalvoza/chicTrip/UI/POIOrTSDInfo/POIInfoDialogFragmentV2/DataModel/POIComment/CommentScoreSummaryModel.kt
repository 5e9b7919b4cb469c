/*
 * Holds a comment score summary: an average, a base score that defaults to 5, a star score and a
 * total comment count. Values arrive in one of two ways. readFromJson overwrites this same
 * instance. The secondary constructor, reached through CREATOR, rebuilds the object from a Parcel
 * and must read in the order writeToParcel writes. equals and hashCode cover all four fields, so
 * the summary takes part in the equality of the comment models that contain it.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONObject

class CommentScoreSummaryModel (
    var averageScore: Double =0.0,
    var baseScore: Int=5,
    var starScore: Double =0.0 ,
    var poiCommentTotalCount:Int=0

    ): Parcelable {

    /**
     * Reads double, int, double, int, the same order writeToParcel uses; changing one side alone
     * shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt()) {
    }



    override fun describeContents(): Int {
        return 0
    }


    override fun hashCode(): Int {
        var result = averageScore.hashCode()
        result = 31 * result + baseScore
        result = 31 * result + starScore.hashCode()
        result = 31 * result + poiCommentTotalCount
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentScoreSummaryModel) return false

        // compareTo on Double gives a total order, so two NaN averages count as equal while 0.0
        // and -0.0 do not, which matches the Double.hashCode used above.
        if (averageScore.compareTo(other.averageScore) != 0) return false
        if (baseScore != other.baseScore) return false
        if (starScore.compareTo(other.starScore) != 0) return false
        if (poiCommentTotalCount != other.poiCommentTotalCount) return false

        return true
    }

    override fun toString(): String {
        return "CommentScoreSummaryModel(averageScore=$averageScore, baseScore=$baseScore, starScore=$starScore, poiCommentTotalCount=$poiCommentTotalCount)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeDouble(averageScore)
        parcel.writeInt(baseScore)
        parcel.writeDouble(starScore)
        parcel.writeInt(poiCommentTotalCount)
    }

    companion object CREATOR: Creator<CommentScoreSummaryModel> {


        override fun createFromParcel(parcel: Parcel): CommentScoreSummaryModel {
            return CommentScoreSummaryModel(parcel)
        }

        override fun newArray(size: Int): Array<CommentScoreSummaryModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Replaces all four fields on this instance rather than returning a new object, so every
     * holder of this reference sees the new values at once.
     */
    fun readFromJson(jsonObject: JSONObject) {

        averageScore = JsonObjectService.getDouble(jsonObject , "averageScore")
        baseScore = JsonObjectService.getInt(jsonObject , "baseScore")
        starScore = JsonObjectService.getDouble(jsonObject , "starScore")
        poiCommentTotalCount = JsonObjectService.getInt(jsonObject , "poiCommentTotalCount")
    }
}
