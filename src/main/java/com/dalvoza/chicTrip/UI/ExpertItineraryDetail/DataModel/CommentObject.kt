/*
 * One comment's data: fillFromJson copies values from a JSON object by key through
 * JsonObjectService, and writeToParcel writes all nine fields in declaration order, so the parcel
 * layout shifts whenever a field is added, removed or reordered.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel

import android.os.Parcel
import android.os.Parcelable

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONObject

import app.imagecache.MultiParcelCreator

data class CommentObject (
    var id: String = "",
    var memberName: String = "",
    var memberPhotoUrl: String = "",
    var memberId: String = "",
    var message: String = "",
    var likeCount: Long = 0L,
    var isLike: Boolean = false,
    var createTime: Long = 0L,
    var isExpended: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        parcelOut.writeString(id)
        parcelOut.writeString(memberName)
        parcelOut.writeString(memberPhotoUrl)
        parcelOut.writeString(memberId)
        parcelOut.writeString(message)
        parcelOut.writeLong(likeCount)
        // Booleans are written as ints, 1 for true and 0 for false.
        parcelOut.writeInt(if (isLike) 1 else 0)
        parcelOut.writeLong(createTime)
        parcelOut.writeInt(if (isExpended) 1 else 0)
    }

    fun fillFromJson(jsonObject: JSONObject) {
        // Eight of the nine fields are read here; isExpended has no JSON key, so calling this on
        // an existing object overwrites the rest and keeps its current isExpended value.
        JsonObjectService.let {
            this.id = it.getString(jsonObject, "id")
            this.memberName = it.getString(jsonObject, "memberName")
            this.memberPhotoUrl = it.getString(jsonObject, "memberPhotoUrl")
            this.memberId = it.getString(jsonObject, "memberId")
            this.message = it.getString(jsonObject, "message")
            this.likeCount = it.getLong(jsonObject, "likeCount")
            this.isLike = it.getBool(jsonObject, "isLike")
            this.createTime = it.getLong(jsonObject, "createTime")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentObject> = MultiParcelCreator(6)
    }
}
