/*
 * Holds one POI comment with its author, score, message, like state, update time and attached
 * media list, plus the UI flag isExpanded. readFromJson fills an existing instance from a server
 * JSON object. The parcel constructor and writeToParcel carry the same fields through a Parcel in
 * one fixed order. equals and hashCode are overridden to look only at id and isExpanded, so list
 * comparisons in the containing models see two items with the same id and expansion state as equal
 * even if their text differs.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import org.json.JSONObject

data class POICommentItemModel(
    var poiId:String="",
    var id:String="",
    var memberId:String="",
    var memberName:String ="",
    var memberPhotoUrl:String="",
    var score:Int=0,
    var message: String="",
    var likeCount:Long =0  ,
    var isLike:Boolean =false ,
    var updateTime:Long = 0,
    var mediaList: MutableList<POIInfoDataMaterialObject> = mutableListOf() ,
    var isExpanded: Boolean = false ,

    ) : Parcelable {

    /** The comment's id, under the name the comment screens read and write. */
    var commentId: String
        get() = id
        set(value) { id = value }

    /** Set when this comment is the one the comment page was opened to focus on. */
    var isFocused: Boolean = false

    /**
     * Reads the fields in writeToParcel's order: five strings, int score, string message, long
     * likeCount, int isLike, long updateTime, then the media count and items, then int isExpanded.
     * isFocused is not in the Parcel, so a restored item has it false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()!!,
        parcel.readString()!!,
        parcel.readLong()!!,
        parcel.readInt()!!!=0,
        parcel.readLong()!!,
        mutableListOf<POIInfoDataMaterialObject>().apply {
            // size followed by each item written in place
            repeat(parcel.readInt()) {
                add(POIInfoDataMaterialObject.CREATOR.createFromParcel(parcel))
            }

        } ,
        parcel.readInt()!!!=0,

    ){

    }



    override fun describeContents(): Int {
        return 0
    }

    /**
     * Overwrites every JSON-backed field on this instance. isExpanded and isFocused are not
     * touched, so a refreshed item keeps its current UI state.
     */
    fun readFromJson(jsonObject: JSONObject) {

        poiId = JsonObjectService.getString(jsonObject , "poiId")
        id = JsonObjectService.getString(jsonObject , "id")
        memberId = JsonObjectService.getString(jsonObject , "memberId")
        memberName = JsonObjectService.getString(jsonObject , "memberName")
        memberPhotoUrl = JsonObjectService.getString(jsonObject , "memberPhotoUrl")
        score = JsonObjectService.getInt(jsonObject , "score" )
        message = JsonObjectService.getString(jsonObject , "message")
        likeCount = JsonObjectService.getLong(jsonObject , "likeCount")
        isLike = JsonObjectService.getBool(jsonObject , "isLike")
        updateTime = JsonObjectService.getLong(jsonObject , "updateTime")



        // Each media entry is built as a fresh object and loaded through loadFromJson. An array
        // with zero entries gives an empty list. An entry that is not a JSON object makes
        // org.json's getJSONObject throw.
        val ary = JsonObjectService.getJsonArray(jsonObject , "mediaList")
        val mediaList = mutableListOf<POIInfoDataMaterialObject>()
        for(c in 0 until ary.length()){

            val itemObj = ary.getJSONObject(c)
            val photoObject = POIInfoDataMaterialObject()
            photoObject.loadFromJson(itemObj)
            mediaList.add(photoObject)
        }

        // Assigns a newly built list instead of clearing the old one, so a list reference taken
        // earlier still holds the previous media.
        this.mediaList = mediaList

    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(poiId)
        parcel.writeString(id)
        parcel.writeString(memberId)
        parcel.writeString(memberName)
        parcel.writeString(memberPhotoUrl)
        parcel.writeInt(score)
        parcel.writeString(message)
        parcel.writeLong(likeCount)
        parcel.writeInt(if (isLike) 1 else 0)
        parcel.writeLong(updateTime)

        // Writes the count before the items, with each item written inline through its own
        // writeToParcel. The constructor depends on this when it repeats createFromParcel exactly
        // count times.
        parcel.writeInt(mediaList.size)
        for (media in mediaList) {
            media.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isExpanded) 1 else 0)

    }

    companion object CREATOR: Creator<POICommentItemModel> {

        override fun createFromParcel(parcel: Parcel): POICommentItemModel {
            return POICommentItemModel(parcel)
        }

        override fun newArray(size: Int): Array<POICommentItemModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only id and isExpanded decide equality, unlike the generated data-class version. For
     * example, two items with id "a" and isExpanded false are equal even if their messages or like
     * counts differ.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is POICommentItemModel -> false
            id != other.id -> false
            isExpanded != other.isExpanded -> false
            else -> true
        }
    }
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isExpanded.hashCode()
        return result
    }
}
