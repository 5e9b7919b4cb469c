/*
 * Parses a JSON array of products into ECProductObject values. For each element, the scalar fields
 * are read through JsonObjectService and the "medias" array is reduced to URL strings. The
 * locations, tags and categories arrays are each passed to the converter of the matching model
 * class, called on a fresh empty instance. All values are collected first and then copied onto a
 * new default ECProductObject, which is appended so the output follows the input array's order.
 */
package com.dalvoza.chicTrip.BaseUnit.DataModel.EC

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONArray

data class ECProductObject (
    var id: String = "",
    var ecProductId: String = "",
    var title: String = "",
    var medias: MutableList<String> = mutableListOf(),
    var locationLabel: String = "",
    var locations: MutableList<ECProductLocation> = mutableListOf(),
    var tags: MutableList<ECProductTags> = mutableListOf(),
    var categories: MutableList<ECProductCategories> = mutableListOf(),
    var url: String = "",
    var currency: String = "",
    var price: Int = 0,
    var priceSuffix: String = "",
    var isOnBoard: Boolean = false,
    var onBoardTime: String = "",
){
    /**
     * A non-object element at this level or in any nested array makes getJSONObject throw
     * JSONException, which ends the whole parse. The receiver's own fields are never read.
     */
    fun handleJsonArrayToObjectArray(jsonArray: JSONArray) = mutableListOf<ECProductObject>().apply {
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val id = JsonObjectService.getString(jsonObject, "id")
            val ecProductId = JsonObjectService.getString(jsonObject, "ecProductId")
            val title = JsonObjectService.getString(jsonObject, "title")
            val medias = mutableListOf<String>()
            // Only each media object's "url" value is kept, and its other keys are dropped. For
            // example, two media objects give a two-item list of URL strings.
            JsonObjectService.getJsonArray(jsonObject, "medias").let { jsonArray ->
                for (j in 0 until jsonArray.length()) {
                    val jsonObjectMedias = jsonArray.getJSONObject(j)
                    val url = JsonObjectService.getString(jsonObjectMedias, "url")
                    medias.add(url)
                }
            }
            val locationLabel = JsonObjectService.getString(jsonObject, "locationLabel")
            val locations = JsonObjectService.getJsonArray(jsonObject, "locations").let { jsonArray ->
                ECProductLocation().handleJsonArrayToObjectArray(jsonArray)
            }
            val tags = JsonObjectService.getJsonArray(jsonObject, "tags").let { jsonArray ->
                ECProductTags().handleJsonArrayToObjectArray(jsonArray)
            }
            // Categories are read from the key "categoryies" exactly as spelled, so the payload
            // must use that name for this list to be filled.
            val categories = JsonObjectService.getJsonArray(jsonObject, "categoryies").let { jsonArray ->
                ECProductCategories().handleJsonArrayToObjectArray(jsonArray)
            }
            val url = JsonObjectService.getString(jsonObject, "url")
            val currency = JsonObjectService.getString(jsonObject, "currency")
            // The price is stored as the Int that getInt returns, with no currency scaling or
            // rounding applied here.
            val price = JsonObjectService.getInt(jsonObject, "price")
            val priceSuffix = JsonObjectService.getString(jsonObject, "priceSuffix")
            val isOnBoard = JsonObjectService.getBool(jsonObject, "isOnBoard")
            val onBoardTime = JsonObjectService.getString(jsonObject, "onBoardTime")

            ECProductObject().apply {
                this.id = id
                this.ecProductId = ecProductId
                this.title = title
                this.medias = medias
                this.locationLabel = locationLabel
                this.locations = locations
                this.tags = tags
                this.categories = categories
                this.url = url
                this.currency = currency
                this.price = price
                this.priceSuffix = priceSuffix
                this.isOnBoard = isOnBoard
                this.onBoardTime = onBoardTime
            }.also { this.add(it) }
        }
    }
}
