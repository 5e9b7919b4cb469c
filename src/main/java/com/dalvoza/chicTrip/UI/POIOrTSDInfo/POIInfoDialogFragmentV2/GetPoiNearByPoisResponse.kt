/*
 * Maps the response's "data" array to a list of PoiObject, using a newly created PoiObject only as
 * the receiver of fromJsonArray.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import app.explore.model.PoiObject
import org.json.JSONObject

internal object  GetPoiNearByPoisResponse : ((JSONObject) -> List<PoiObject>) {
    override fun invoke(dataJsonObj: JSONObject): List<PoiObject> =  PoiObject().fromJsonArray(JsonObjectService.getJsonArray(dataJsonObj, "data"))
}
