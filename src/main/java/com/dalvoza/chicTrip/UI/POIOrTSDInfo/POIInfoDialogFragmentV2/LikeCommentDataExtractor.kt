/*
 * Returns the response's "data" object; callLikeCommentAPI uses it as the dataProcessor but emits
 * only the message.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONObject

internal object  LikeCommentDataExtractor: ((JSONObject) -> JSONObject) {
    override fun invoke(dataJsonObj: JSONObject): JSONObject =  JsonObjectService.getJsonObject(dataJsonObj, "data")
}
