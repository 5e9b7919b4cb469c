/*
 * Holds one media entry, with its place names and ids, like and rating figures, an image URL and
 * size, and type, cover, length and article fields, and builds such entries from org.json data.
 * Both parsing methods read the same twenty keys through JsonObjectService and pass them by name
 * to the primary constructor, so a key added to one should be added to the other and to the class.
 * Neither method reads the receiver's own fields, so any instance, such as the all-defaults
 * MaterialObject(), can serve as the factory.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/**
 * Every property has a default, so a no-argument constructor exists. Serializable lets a whole
 * entry be written out by Java serialization, which works here because every property is a String
 * or a primitive. Every entry carries both the image group and the text or video group of fields,
 * whatever its media type.
 */
data class MaterialObject(
    var mediaId: String = "",
    var poiName: String = "",
    var poiId : String = "",

    var locationAreaName: String = "",
    var locationCityName: String = "",
    var locationCountryName: String = "",
    var likeCount: Long = 0,
    var ratingCount: Double = 0.0,

    // 圖片檔案
    var mediaUrl:String = "",
    var width: Int = 0,
    var height: Int = 0,

    // 文字或影片檔案
    var mediaType:String = "",
    var authority:String = "",
    var coverUrl:String = "",
    var length: Int = 0,
    var articleUrl:String = "",
    var isLike:Boolean = false,

    var countryId: Int = 0,
    var cityId: Int = 0,
    var areaId: Int = 0,
): Serializable {
    /**
     * Turns each element of the array into a new entry, keeps the array order, and returns a fresh
     * list. An empty array gives an empty list, and the receiver is never changed despite the
     * name.
     */
    fun setJsonArrayToObjectArray(jsonArray: JSONArray) : ArrayList<MaterialObject> {
        val returnArray = ArrayList<MaterialObject>()

        val cnt = jsonArray.length()
        for (i in 0 until cnt) {

            // getJSONObject throws JSONException when element i is not an object, which ends the
            // whole parse without returning a partial list.
            val data = jsonArray.getJSONObject(i)

            val mediaId = JsonObjectService.getString(data, "mediaId")
            val poiName = JsonObjectService.getString(data, "poiName")
            val poiId = JsonObjectService.getString(data, "poiId")

            val locationAreaName = JsonObjectService.getString(data, "locationAreaName")
            val locationCityName = JsonObjectService.getString(data, "locationCityName")
            val locationCountryName = JsonObjectService.getString(data, "locationCountryName")
            // likeCount is read as Long and ratingCount as Double to match the property types. The
            // value used when a key is absent is decided by JsonObjectService, not here.
            val likeCount = JsonObjectService.getLong(data, "likeCount")
            val ratingCount = JsonObjectService.getDouble(data, "ratingCount")

            // 圖片檔案
            val mediaUrl = JsonObjectService.getString(data, "mediaUrl")
            val width = JsonObjectService.getInt(data, "width")
            val height = JsonObjectService.getInt(data, "height")


            // 文字或影片檔案
            val mediaType = JsonObjectService.getString(data, "mediaType")
            val authority = JsonObjectService.getString(data, "authority")
            val coverUrl = JsonObjectService.getString(data, "coverUrl")
            val length = JsonObjectService.getInt(data, "length")
            val articleUrl = JsonObjectService.getString(data, "articleUrl")
            // isLike is read per entry, so each item in a list keeps its own liked state.
            val isLike = JsonObjectService.getBool(data, "isLike")

            val countryId = JsonObjectService.getInt(data, "countryId")
            val cityId = JsonObjectService.getInt(data, "cityId")
            val areaId = JsonObjectService.getInt(data, "areaId")

            // Named arguments bind each value to its property, so reordering the constructor
            // parameters cannot silently shift values between fields.
            val obj = MaterialObject(
                mediaId = mediaId,
                poiName = poiName,
                poiId = poiId,

                locationAreaName = locationAreaName,
                locationCityName = locationCityName,
                locationCountryName = locationCountryName,
                likeCount = likeCount,
                ratingCount = ratingCount,

                // 圖片檔案
                mediaUrl = mediaUrl,
                width = width,
                height = height,

                // 文字或影片檔案
                mediaType = mediaType,
                authority = authority,
                coverUrl = coverUrl,
                length = length,
                articleUrl = articleUrl,
                isLike = isLike,

                countryId = countryId,
                cityId = cityId,
                areaId = areaId,
            )

            // Entries are appended in loop order, so index i of the result matches index i of the
            // input array.
            returnArray.add(obj)
        }

        return returnArray
    }

    /**
     * Parses a single object with the same keys and reader calls as the array loop, returning a
     * new entry rather than filling this one.
     */
    fun setJsonToModelV2(dataJson: JSONObject): MaterialObject {

        val mediaId = JsonObjectService.getString(dataJson, "mediaId")
        val poiName = JsonObjectService.getString(dataJson, "poiName")
        val poiId = JsonObjectService.getString(dataJson, "poiId")

        val locationAreaName = JsonObjectService.getString(dataJson, "locationAreaName")
        val locationCityName = JsonObjectService.getString(dataJson, "locationCityName")
        val locationCountryName = JsonObjectService.getString(dataJson, "locationCountryName")
        val likeCount = JsonObjectService.getLong(dataJson, "likeCount")
        val ratingCount = JsonObjectService.getDouble(dataJson, "ratingCount")

        // 圖片檔案
        val mediaUrl = JsonObjectService.getString(dataJson, "mediaUrl")
        val width = JsonObjectService.getInt(dataJson, "width")
        val height = JsonObjectService.getInt(dataJson, "height")


        // 文字或影片檔案
        val mediaType = JsonObjectService.getString(dataJson, "mediaType")
        val authority = JsonObjectService.getString(dataJson, "authority")
        val coverUrl = JsonObjectService.getString(dataJson, "coverUrl")
        val length = JsonObjectService.getInt(dataJson, "length")
        val articleUrl = JsonObjectService.getString(dataJson, "articleUrl")
        val isLike = JsonObjectService.getBool(dataJson, "isLike")

        val countryId = JsonObjectService.getInt(dataJson, "countryId")
        val cityId = JsonObjectService.getInt(dataJson, "cityId")
        val areaId = JsonObjectService.getInt(dataJson, "areaId")

        // The returned entry shares no state with the receiver, so changing its vars later leaves
        // this instance untouched.
        return MaterialObject(
            mediaId = mediaId,
            poiName = poiName,
            poiId = poiId,

            locationAreaName = locationAreaName,
            locationCityName = locationCityName,
            locationCountryName = locationCountryName,
            likeCount = likeCount,
            ratingCount = ratingCount,

            // 圖片檔案
            mediaUrl = mediaUrl,
            width = width,
            height = height,

            // 文字或影片檔案
            mediaType = mediaType,
            authority = authority,
            coverUrl = coverUrl,
            length = length,
            articleUrl = articleUrl,
            isLike = isLike,

            countryId = countryId,
            cityId = cityId,
            areaId = areaId,
        )
    }
}
