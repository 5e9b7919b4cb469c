/*
 * Holds the data for one tour itinerary card and moves it in two ways. parseList builds a list of
 * these objects from a server JSONArray. The Parcelable members flatten one object into a Parcel
 * and rebuild it. parseList starts from the no-argument constructor and overwrites each var, so
 * any val keeps its default. writeToParcel and CREATOR.createFromParcel must write and read the
 * fields in the same order and encoding, or values shift into the wrong fields.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel

import android.os.Parcel
import android.os.Parcelable

import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnumFactory
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONArray

/**
 * Tour 行程物件
 */
data class ExploreTourItineraryObject(
    var travelScheduleId: String, // 行程編號
    var name: String, // 為行程取名
    var destination: String, // 行程目的地
    var coverUrl: String, // 封面網址
    var expertName:String, // 專家名稱
    var expertPhotoUrl: String, // 專家頭貼
    var expertMemberId: String, // 專家id
    var likeCount: Int, // 讚的數量
    var usedCount: Int, // 已使用數量
    var tagRemainingAmount: Int, //keyTags顯示數量
    var coverTag: String, // 封面Tag文字
    var coverTagStyle: String, // 封面 Tag 文字樣式
    var tags: List<String>, // KeyTags
    val isShowNoMore: Boolean,
    var top2Emoji: List<EmojiEnum>, // 前兩名emoji
    var experttourmember: String,
) : Parcelable {
    /**
     * Empty defaults let parseList create an instance before filling its vars. isShowNoMore is a
     * val, so every object built by parseList keeps false here.
     */
    constructor(): this("", "", "",
        "", "", "",
        "", 0, 0,
        0, "", "",
        emptyList<String>(), false, emptyList<EmojiEnum>(), "")

    /**
     * Lists every constructor property in declaration order. This override replaces the generated
     * data class text, so any new property must be added here by hand.
     */
    override fun toString(): String {
        return "ExploreTourItineraryObject(travelScheduleId=$travelScheduleId," +
                " name=$name," +
                " destination=$destination," +
                " coverUrl=$coverUrl," +
                " expertName=$expertName," +
                " expertPhotoUrl=$expertPhotoUrl," +
                " expertMemberId=$expertMemberId," +
                " likeCount=$likeCount," +
                " usedCount=$usedCount," +
                " tagRemainingAmount=$tagRemainingAmount," +
                " coverTag=$coverTag," +
                " coverTagStyle=$coverTagStyle," +
                " tags=$tags," +
                " isShowNoMore=$isShowNoMore," +
                " top2Emoji=$top2Emoji," +
                " experttourmember=$experttourmember)"
    }

    companion object {
        /**
         * 將 Json 轉換成 ExploreTourItineraryObject 物件
         * @param jsonArray
         * @return 回傳 List<ExploreTourItineraryObject>
         */
        @JvmStatic
        fun parseList(jsonArray: JSONArray): List<ExploreTourItineraryObject> = ArrayList<ExploreTourItineraryObject>().apply {
            // Walks the array by index, so the result keeps the server's order, and an empty array
            // gives an empty list. Each element must be a JSON object, because getJSONObject
            // throws otherwise.
            repeat(jsonArray.length()) { index ->
                jsonArray.getJSONObject(index).let { jsonObject ->
                    add(
                        ExploreTourItineraryObject().apply {
                            travelScheduleId = JsonObjectService.getString(jsonObject, "travelScheduleId")
                            name = JsonObjectService.getString(jsonObject, "name")
                            destination = JsonObjectService.getString(jsonObject, "destination")
                            coverUrl = JsonObjectService.getString(jsonObject, "coverUrl")
                            expertName = JsonObjectService.getString(jsonObject, "expertName")
                            expertPhotoUrl = JsonObjectService.getString(jsonObject, "expertPhotoUrl")
                            expertMemberId = JsonObjectService.getString(jsonObject, "expertMemberId")
                            likeCount = JsonObjectService.getInt(jsonObject, "likeCount")
                            usedCount = JsonObjectService.getInt(jsonObject, "usedCount")
                            tagRemainingAmount = JsonObjectService.getInt(jsonObject, "tagRemainingAmount")
                            coverTag = JsonObjectService.getString(jsonObject, "coverTag")
                            coverTagStyle = JsonObjectService.getString(jsonObject, "coverTagStyle")
                            // Reads tags with org.json's getJSONArray directly, which throws
                            // JSONException when the key is missing or not an array. The other
                            // fields are read through JsonObjectService instead.
                            tags = with(jsonObject.getJSONArray("tags")) {
                                Array(length()) { getString(it) }.toList()
                            }
                            top2Emoji = with(JsonObjectService.getJsonArray(jsonObject, "top2Emoji")) {
                                // Each entry is an integer code that EmojiEnumFactory turns into
                                // an EmojiEnum, so a two-element array gives a two-element list.
                                Array(length()) { EmojiEnumFactory().invoke(getInt(it)) }.toList()
                            }
                            experttourmember = JsonObjectService.getString(jsonObject, "experttourmember")
                        }
                    )
                }
            }
        }.toList()

        @JvmField
        val CREATOR: Parcelable.Creator<ExploreTourItineraryObject> =
            object : Parcelable.Creator<ExploreTourItineraryObject> {
                // Reads values back in exactly the order writeToParcel writes them. The !! calls
                // throw if a string slot comes back null.
                override fun createFromParcel(parcel: Parcel): ExploreTourItineraryObject = with(parcel) {
                    val travelScheduleId = readString()!!
                    val name = readString()!!
                    val destination = readString()!!
                    val coverUrl = readString()!!
                    val expertName = readString()!!
                    val expertPhotoUrl = readString()!!
                    val expertMemberId = readString()!!
                    val like = readInt()
                    val used = readInt()
                    val tagAmount = readInt()
                    val coverTag = readString()!!
                    val coverTagStyle = readString()!!
                    val tags = createStringArrayList()!!.toList()
                    // Booleans travel as ints: 1 means true and any other value means false.
                    val isShowNoMore = with(readInt()) { this == 1 }
                    // The count comes first, followed by that many enum names. valueOf throws
                    // IllegalArgumentException for a name that matches no EmojiEnum constant.
                    val emojis = with(readInt()) { MutableList(this){EmojiEnum.valueOf(readString()!!)} }
                    // Unlike the other strings, toString() turns a null read into the text "null"
                    // instead of throwing.
                    val experttourmember = readString().toString()

                    ExploreTourItineraryObject(travelScheduleId, name, destination, coverUrl, expertName, expertPhotoUrl, expertMemberId, like, used, tagAmount, coverTag, coverTagStyle, tags, isShowNoMore, emojis, experttourmember)
                }

                override fun newArray(size: Int): Array<ExploreTourItineraryObject?> = arrayOfNulls(size)
            }
    }

    /**
     * Writes fields in the order createFromParcel reads them. Any new field needs a matching write
     * and read at the same position.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        with(out) {
            writeString(this@ExploreTourItineraryObject.travelScheduleId)
            writeString(this@ExploreTourItineraryObject.name)
            writeString(this@ExploreTourItineraryObject.destination)
            writeString(this@ExploreTourItineraryObject.coverUrl)
            writeString(this@ExploreTourItineraryObject.expertName)
            writeString(this@ExploreTourItineraryObject.expertPhotoUrl)
            writeString(this@ExploreTourItineraryObject.expertMemberId)
            writeInt(this@ExploreTourItineraryObject.likeCount)
            writeInt(this@ExploreTourItineraryObject.usedCount)
            writeInt(this@ExploreTourItineraryObject.tagRemainingAmount)
            writeString(this@ExploreTourItineraryObject.coverTag)
            writeString(this@ExploreTourItineraryObject.coverTagStyle)
            writeStringList(this@ExploreTourItineraryObject.tags)
            writeInt(when(this@ExploreTourItineraryObject.isShowNoMore) { true -> 1; else -> 0 })
            // Writes the emoji count and then each constant's name, so the parcel depends on
            // constant names rather than their ordinal positions.
            writeInt(top2Emoji.size).also { top2Emoji.iterator().forEach { writeString(it.name) } }
            writeString(this@ExploreTourItineraryObject.experttourmember)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0
}
