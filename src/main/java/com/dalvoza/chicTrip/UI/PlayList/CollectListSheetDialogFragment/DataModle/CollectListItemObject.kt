/*
 * Turns collect-list JSON into CollectListItemObject values, either a whole array or a single
 * object. Each entry's visit sub-object is parsed by CollectListItemVisitObject, and its covers
 * array becomes a list of strings. The new object's isChecked is copied from visit.isFavorite.
 * Both parse methods return new instances; the receiver serves only as the object they are called
 * on.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum

import org.json.JSONArray
import org.json.JSONObject

import java.io.Serializable

/**
 * Each instance built without an explicit color gets the color of a randomly chosen
 * CollectColorEnum entry, so two default instances can differ in color. visit must stay
 * Serializable for the whole object to serialize.
 */
data class CollectListItemObject(
    var id: String = "",
    var memberId: String = "",
    var name: String = "",
    var color: String = CollectColorEnum.entries.random().color,
    var description: String = "",
    var isDefault: Boolean = false,
    var visit: CollectListItemVisitObject = CollectListItemVisitObject(),
    var covers: ArrayList<String> = ArrayList(),
    var isChecked: Boolean = false,
    var totalCount: Int = 0,
    var shareLink: String = "",
    var isOverview: Boolean = false
) : Serializable {

    // region setJsonArrayToObjectArray
    fun setJsonArrayToObjectArray(jsonArray: JSONArray): ArrayList<CollectListItemObject> {
        // Builds a new list in the input's order, and an empty array yields an empty list.
        // shareLink and isOverview are never read from JSON, so they stay "" and false.
        val objectArray = ArrayList<CollectListItemObject>()
        val count = jsonArray.length()
        for (i in 0 until count) {
            // getJSONObject throws JSONException on an element that is not an object, which aborts
            // the whole parse and discards the items built so far.
            val item: JSONObject = jsonArray.getJSONObject(i)
            val id = JsonObjectService.getString(item, "id")
            val memberId = JsonObjectService.getString(item, "memberId")
            val name = JsonObjectService.getString(item, "name")
            val color = JsonObjectService.getString(item, "color")
            val description = JsonObjectService.getString(item, "description")
            val isDefault = JsonObjectService.getBool(item, "isDefault")
            val totalCount = JsonObjectService.getInt(item, "totalCount")

            val coversArray = JsonObjectService.getJsonArray(item, "covers")
            val covers = getCovers(coversArray)

            val visits = JsonObjectService.getJsonObject(item, "visit")
            // The fresh visit instance is filled in place, and that same instance is stored in the
            // item.
            val visit = CollectListItemVisitObject().setJsonObjectToObject(visits)

            val collectListItemObject = CollectListItemObject(
                id = id,
                memberId = memberId,
                name = name,
                color = color,
                description = description,
                isDefault = isDefault,
                visit = visit,
                covers = covers,
                totalCount = totalCount,
                isChecked = visit.isFavorite
            )

            objectArray.add(collectListItemObject)
        }
        return objectArray
    }

    /**
     * Performs the same field mapping as the array loop, but for one object. A change to one
     * mapping must be repeated in the other.
     */
    fun setJsonArrayToObjectArrayV2(item: JSONObject): CollectListItemObject {
        val id = JsonObjectService.getString(item, "id")
        val memberId = JsonObjectService.getString(item, "memberId")
        val name = JsonObjectService.getString(item, "name")
        val color = JsonObjectService.getString(item, "color")
        val description = JsonObjectService.getString(item, "description")
        val isDefault = JsonObjectService.getBool(item, "isDefault")
        val totalCount = JsonObjectService.getInt(item, "totalCount")

        val coversArray = JsonObjectService.getJsonArray(item, "covers")
        val covers = getCovers(coversArray)

        val visits = JsonObjectService.getJsonObject(item, "visit")
        val visit = CollectListItemVisitObject().setJsonObjectToObject(visits)

        return CollectListItemObject(
            id = id,
            memberId = memberId,
            name = name,
            color = color,
            description = description,
            isDefault = isDefault,
            visit = visit,
            covers = covers,
            totalCount = totalCount,
            isChecked = visit.isFavorite
        )
    }
    // endregion

    // region getCovers
    private fun getCovers(coverArray: JSONArray): ArrayList<String> {
        // Copies the strings in array order; an empty covers array gives an empty list.
        val covers: ArrayList<String> = ArrayList()
        val count = coverArray.length()
        for (i in 0 until count) {
            val cover = coverArray.getString(i)
            covers.add(cover)
        }
        return covers
    }
    // endregion
}
