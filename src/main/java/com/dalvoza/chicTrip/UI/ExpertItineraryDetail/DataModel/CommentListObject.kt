/*
 * Holds one top-level comment together with its replies, built from a JSON array of comment
 * entries and written flat into a Parcel. fromJsonArray turns each entry's "comment" object and
 * "replyList" array into CommentObject values through CommentObject.fillFromJson, keeping array
 * order for both the comments and their replies. writeToParcel writes the top comment first, then
 * the reply count, then each reply, so whatever reads the parcel back must take those three parts
 * in that order.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel

import android.os.Parcel
import android.os.Parcelable

import app.imagecache.MultiParcelCreator

import org.json.JSONArray

data class CommentListObject(
    var comment: CommentObject = CommentObject(),
    var replyList: ArrayList<CommentObject> = arrayListOf()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        comment.writeToParcel(parcelOut, flags)

        // The count goes before the replies so a reader knows how many CommentObject records
        // follow; a comment with no replies writes just 0 here.
        parcelOut.writeInt(replyList.size)
        replyList.forEach {
            it.writeToParcel(parcelOut, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentListObject> = MultiParcelCreator(5)

        fun fromJsonArray(jsonArray: JSONArray): ArrayList<CommentListObject> {
            val newCommentList = arrayListOf<CommentListObject>()
            val arrayLength = jsonArray.length()

            for (index in 0 until arrayLength) {
                val jsonObject = jsonArray.getJSONObject(index)

                // getJSONObject and getJSONArray throw JSONException when "comment" or "replyList"
                // is missing or of another type, so one malformed entry stops the whole parse
                // rather than being skipped.
                CommentListObject().let { customCommentObject ->
                    jsonObject.getJSONObject("comment").let { commentData ->
                        CommentObject().also { it.fillFromJson(commentData) }.let { customCommentObject.comment =  it }
                    }
                    jsonObject.getJSONArray("replyList").let { rawReplyList ->
                        arrayListOf<CommentObject>().let { newReplyList ->
                            val replyArrayLength = rawReplyList.length()

                            repeat(replyArrayLength) { rIndex ->
                                rawReplyList.getJSONObject(rIndex).let { replyData ->
                                    CommentObject().let { customReplyObject ->
                                        customReplyObject.fillFromJson(replyData)

                                        customReplyObject
                                    }.let { newReplyList.add(it) }
                                }
                            }

                            newReplyList
                        }.let { customCommentObject.replyList =  it }
                    }

                    customCommentObject
                }.let { newCommentList.add(it) }
            }

            return newCommentList
        }
    }
}
