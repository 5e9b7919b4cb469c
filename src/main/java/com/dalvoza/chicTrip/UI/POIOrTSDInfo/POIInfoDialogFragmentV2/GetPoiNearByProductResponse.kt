/*
 * Maps the response's "data" array to a list of ECProductObject; the new ECProductObject only
 * serves as the receiver of handleJsonArrayToObjectArray, as in GetPoiProductResponse.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONObject

internal object  GetPoiNearByProductResponse : ((JSONObject) -> List<ECProductObject>) {
    override fun invoke(dataJsonObj: JSONObject): List<ECProductObject> =  ECProductObject().handleJsonArrayToObjectArray(JsonObjectService.getJsonArray(dataJsonObj, "data"))
}
