/*
 * Returns the response's "data" object; callDeleteCommentAPI uses it as the dataProcessor but
 * discards the data and emits only the message.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONObject

internal object  DeleteCommentDataExtractor: ((JSONObject) -> JSONObject) {
    override fun invoke(dataJsonObj: JSONObject): JSONObject =  JsonObjectService.getJsonObject(dataJsonObj, "data")
}
