/*
 * Holds a visit id and a favorite flag. setJsonObjectToObject overwrites this instance's fields
 * from JSON and returns the same instance, which is why it can be chained after the constructor.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import java.io.Serializable

import org.json.JSONObject

data class CollectListItemVisitObject(
    var id: String = "",
    var isFavorite: Boolean = false
) : Serializable {

    // region setJsonObjectToObject
    fun setJsonObjectToObject(jsonObject: JSONObject): CollectListItemVisitObject {
        val id = JsonObjectService.getString(jsonObject, "id")
        val isFavorite = JsonObjectService.getBool(jsonObject, "isFavorite")

        this.id = id
        this.isFavorite = isFavorite
        return this
    }
    // endregion
}
