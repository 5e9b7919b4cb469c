/*
 * Fills a new POIInfoModel from the response's "data" object via populateFromJson;
 * callGetPOIInfoDetailAPI then writes a non-null result into poiInfoState.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import org.json.JSONObject

internal object  GetPoiInfoDetailResponse: ((JSONObject) -> POIInfoModel) {
    override fun invoke(dataJsonObj: JSONObject): POIInfoModel =  POIInfoModel().apply { populateFromJson(JsonObjectService.getJsonObject(dataJsonObj, "data")) }
}
