/*
 * Converts the response's "data" object into a ShareContentModel; callGetSharePoiQrcodeAPI stores
 * a non-null result in the ViewModel's shareContent.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.BaseUnit.DataModel.ShareContentModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONObject

internal object  GetSharePoiQrcodeResponse : ((JSONObject) -> ShareContentModel) {
    override fun invoke(dataJsonObj: JSONObject): ShareContentModel = ShareContentModel().handleJsonObjectToObject(JsonObjectService.getJsonObject(dataJsonObj, "data"))
}
