/*
 * Describes one media item of a popup ad: its id, order number, size, type, length, address, cover
 * image and source. It can fill itself from a JSON object. The defaults allow an empty instance to
 * be built first. The parsing method then mutates that same instance and returns it. It is
 * Serializable, so it can be stored inside the parcelable ad.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import java.io.Serializable

import org.json.JSONObject

data class PopupWindowAdMediaObject(
    var id: String = "",
    var advertiseId: String = "",
    var seqNo: Long = 0L,
    var width: Int = 0,
    var height: Int = 0,
    var type: String = "",
    var length: Int = 0,
    var url: String = "",
    var coverUrl: String = "",
    var coverWidth: Int = 0,
    var coverHeight: Int = 0,
    var source: String = ""
): Serializable
{
    // Fills this object from the JSON; returns null when the id is empty.
    fun handleAdMediaJsonObject(jsonObject: JSONObject): PopupWindowAdMediaObject?
    {
        // Every key is read into a local before the id check, so an empty id returns null without
        // changing any field of this instance.
        val getAdvertiseId = JsonObjectService.getString(jsonObject, "advertiseId")
        val getSeqNo = JsonObjectService.getLong(jsonObject, "seqNo")
        val getId = JsonObjectService.getString(jsonObject, "id")
        val getWidth = JsonObjectService.getInt(jsonObject, "width")
        val getHeight = JsonObjectService.getInt(jsonObject, "height")
        val getType = JsonObjectService.getString(jsonObject, "type")
        val getLength = JsonObjectService.getInt(jsonObject, "length")
        val getUrl = JsonObjectService.getString(jsonObject, "url")
        val getCoverUrl = JsonObjectService.getString(jsonObject, "coverUrl")
        val getCoverWidth = JsonObjectService.getInt(jsonObject, "coverWidth")
        val getCoverHeight = JsonObjectService.getInt(jsonObject, "coverHeight")
        val getSource = JsonObjectService.getString(jsonObject, "source")

        if (getId.isEmpty()) return null

        // Fields are assigned only after the id is known to be non-empty. The other values are
        // copied as read, with no check on them.
        advertiseId = getAdvertiseId
        seqNo = getSeqNo
        id = getId
        width = getWidth
        height = getHeight
        type = getType
        length = getLength
        url = getUrl
        coverUrl = getCoverUrl
        coverHeight = getCoverHeight
        coverWidth = getCoverWidth
        source = getSource

        // Returns this same mutated instance rather than a copy, so anything else holding this
        // object sees the new values.
        return this
    }
}
