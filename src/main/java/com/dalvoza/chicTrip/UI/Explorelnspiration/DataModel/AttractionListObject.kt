/*
 * Holds one expert-curated attraction list entry as a parcelable data object and builds lists of
 * these entries from a JSON array. The no-argument constructor gives an entry with empty strings,
 * zero counts and no emoji. fromJsonArray reads each JSON object's fields by key through
 * JsonObjectService. It turns the integers in that object's top2Emoji array into EmojiEnum values
 * through EmojiEnumFactory.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel

import android.os.Parcelable

import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnumFactory
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import kotlinx.parcelize.Parcelize

import org.json.JSONArray

@Parcelize
data class AttractionListObject(
    var playlistId: String,
    var name: String,
    var destination: String,
    var coverPhotoUrl: String,
    var expertName: String,
    var expertMemberId: String,
    var expertPhotoUrl: String,
    var likeCount: Int,
    var usedCount: Int,
    var top2Emoji: List<EmojiEnum>
) : Parcelable {
    constructor() : this(
        playlistId = "",
        name = "",
        destination = "",
        coverPhotoUrl = "",
        expertName = "",
        expertMemberId = "",
        expertPhotoUrl = "",
        likeCount = 0,
        usedCount = 0,
        top2Emoji = emptyList()
    )

    companion object {
        // Walks indices 0 to length minus 1. For an empty array the range 0..-1 runs no
        // iterations, so an empty list is returned. Every element must be a JSON object, since
        // getJSONObject throws a JSONException otherwise.
        fun fromJsonArray(jsonArray: JSONArray): List<AttractionListObject> {
            val data = ArrayList<AttractionListObject>()
            IntRange(0, jsonArray.length() - 1).forEach { i ->
                val jo = jsonArray.getJSONObject(i)
                val attractionListObject = AttractionListObject(
                    playlistId = JsonObjectService.getString(jo, "playlistId"),
                    name = JsonObjectService.getString(jo, "name"),
                    destination = JsonObjectService.getString(jo, "destination"),
                    coverPhotoUrl = JsonObjectService.getString(jo, "coverPhotoUrl"),
                    expertName = JsonObjectService.getString(jo, "expertName"),
                    expertMemberId = JsonObjectService.getString(jo, "expertMemberId"),
                    expertPhotoUrl = JsonObjectService.getString(jo, "expertPhotoUrl"),
                    likeCount = JsonObjectService.getInt(jo, "likeCount"),
                    usedCount = JsonObjectService.getInt(jo, "usedCount"),
                    top2Emoji = JsonObjectService.getJsonArray(jo, "top2Emoji").let { emojiArray ->
                        Array(emojiArray.length()) { index ->
                            EmojiEnumFactory().invoke(emojiArray.getInt(index))
                        }.toList()
                    }
                )
                data.add(attractionListObject)
            }
            // Returns a read-only List copy rather than handing out the mutable ArrayList that was
            // filled above.
            return data.toList()
        }
    }
}
