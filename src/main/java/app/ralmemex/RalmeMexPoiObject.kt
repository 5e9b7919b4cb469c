/*
 * Holds one point of interest with its name, counts, image, sort key, favorite flag and country,
 * city and area, and compares it field by field. Equality and hashing read all thirteen fields, so
 * two objects parsed from the same JSON values are equal. The fields are vars, so an object's hash
 * changes once a field is set, and it should be copied or removed before it is changed inside a
 * hashed collection. The companion builds whole lists from a JSON array.
 */
package app.ralmemex

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONArray

class RalmeMexPoiObject(
    var poiId: String,
    var poiName: String,
    var joinCount: Long,
    var ratingCount: Double,
    var imageUrl: String,
    var sort: Int,
    var isFavorite: Boolean,
    var countryId: Int,
    var countryName: String,
    var cityId: Int,
    var cityName: String,
    var areaId: Int,
    var areaName: String
) {
    /**
     * Equal only to another RalmeMexPoiObject whose thirteen fields all match; the checks stop at
     * the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RalmeMexPoiObject) return false

        if (poiId != other.poiId) return false
        if (poiName != other.poiName) return false
        if (joinCount != other.joinCount) return false
        // compareTo is used instead of != so that NaN equals NaN and 0.0 differs from -0.0, which
        // matches ratingCount.hashCode() and keeps equal objects hashing alike.
        if (ratingCount.compareTo(other.ratingCount) != 0) return false
        if (imageUrl != other.imageUrl) return false
        if (sort != other.sort) return false
        if (isFavorite != other.isFavorite) return false
        if (countryId != other.countryId) return false
        if (countryName != other.countryName) return false
        if (cityId != other.cityId) return false
        if (cityName != other.cityName) return false
        if (areaId != other.areaId) return false
        if (areaName != other.areaName) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields, in the same order as equals; Int
     * fields are added as they are, because an Int hashes to itself, and overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = poiId.hashCode()
        result = 31 * result + poiName.hashCode()
        result = 31 * result + joinCount.hashCode()
        result = 31 * result + ratingCount.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + sort
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + countryId
        result = 31 * result + countryName.hashCode()
        result = 31 * result + cityId
        result = 31 * result + cityName.hashCode()
        result = 31 * result + areaId
        result = 31 * result + areaName.hashCode()
        return result
    }

    /**
     * A new object with the same field values; later changes to either do not reach the other.
     */
    fun copy(): RalmeMexPoiObject {
        return RalmeMexPoiObject(
            poiId, poiName, joinCount, ratingCount, imageUrl, sort, isFavorite,
            countryId, countryName, cityId, cityName, areaId, areaName
        )
    }

    override fun toString(): String {
        return "RalmeMexPOIObject(poiId=$poiId, poiName=$poiName, joinCount=${joinCount}, ratingCount=$ratingCount, imageUrl=$imageUrl, sort=$sort, isFavorite=$isFavorite, countryId=$countryId, countryName=$countryName, cityId=$cityId, cityName=$cityName, areaId=$areaId, areaName=$areaName)"
    }

    companion object {
        /**
         * Returns a new list with one object per array element, in array order; an empty array
         * gives an empty list.
         */
        fun parseList(array: JSONArray): ArrayList<RalmeMexPoiObject> {
            val list = ArrayList<RalmeMexPoiObject>()
            for (i in 0 until array.length()) {
                // getJSONObject throws a JSONException when an element is not a JSON object, so
                // one bad element ends the whole parse with no partial list.
                val poiObj = array.getJSONObject(i)
                list.add(
                    RalmeMexPoiObject(
                        poiId = JsonObjectService.getString(poiObj, "poiId"),
                        poiName = JsonObjectService.getString(poiObj, "poiName"),
                        joinCount = JsonObjectService.getLong(poiObj, "joinCount"),
                        ratingCount = JsonObjectService.getDouble(poiObj, "ratingCount"),
                        imageUrl = JsonObjectService.getString(poiObj, "imageUrl"),
                        sort = JsonObjectService.getInt(poiObj, "sort"),
                        isFavorite = JsonObjectService.getBool(poiObj, "isFavorite"),
                        countryId = JsonObjectService.getInt(poiObj, "countryId"),
                        countryName = JsonObjectService.getString(poiObj, "countryName"),
                        cityId = JsonObjectService.getInt(poiObj, "cityId"),
                        cityName = JsonObjectService.getString(poiObj, "cityName"),
                        areaId = JsonObjectService.getInt(poiObj, "areaId"),
                        areaName = JsonObjectService.getString(poiObj, "areaName")
                    )
                )
            }
            return list
        }
    }
}
