/*
 * Turns the "data" object of an add-detail GPS response into a GetAddTsdGpsModel and returns it
 * through an ObjectRef, so the caller reads the result from a reference it shares.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.DataModel.GetAddTsdGpsModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import kotlin.jvm.internal.Ref
import org.json.JSONObject

fun getAddTsdGpsApiSuccess(
    json: JSONObject,
    getAddTsdGpsModel: Ref.ObjectRef<GetAddTsdGpsModel>,
    targetFabButtonId: Int?
) {
    // Each field is read from the nested "data" object, not from the top-level json.
    val data = JsonObjectService.getJsonObject(json, "data")
    val isFirstTsd = JsonObjectService.getBool(data, "isFirstTsd")
    val lat = JsonObjectService.getDouble(data, "latitude")
    val lng = JsonObjectService.getDouble(data, "longitude")
    val day = JsonObjectService.getInt(data, "day")
    val tsdId = JsonObjectService.getString(data, "tsdId")
    val sort = JsonObjectService.getInt(data, "sort")
    // Positional order passes longitude before latitude, the reverse of the read order. Sort,
    // tsdId and targetFabButtonId are passed by name.
    getAddTsdGpsModel.element = GetAddTsdGpsModel(
        isFirstTsd,
        lng,
        lat,
        day,
        sort = sort,
        tsdId = tsdId,
        targetFabButtonId = targetFabButtonId
    )
}
