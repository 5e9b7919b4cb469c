/*
 * Copies the pickupTime and returnTime strings from the response's data object into the view model
 * on the IO dispatcher, then announces success with GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 *  處理更新取還車時間
 *
 *  @param data api接收Json
 */
suspend fun TSDInfoDialogFragmentViewModel.updatePickupAndReturnTime(data: JSONObject) {
    withContext(Dispatchers.IO) {
        data.let {jsonObj ->
            JsonObjectService.getJsonObject(jsonObj, "data").let {dataJson ->
                pickupTime = JsonObjectService.getString(dataJson, "pickupTime")
                returnTime = JsonObjectService.getString(dataJson, "returnTime")
            }
        }
    }
    // This is sent after withContext returns, so both times are already assigned when listeners
    // react.
    _ApiMessageModel.onNext(ApiMessageModel("GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME", true, ""))
}
