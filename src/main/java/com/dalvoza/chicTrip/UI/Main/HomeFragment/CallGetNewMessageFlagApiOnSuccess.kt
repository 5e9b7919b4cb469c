/*
 * Turns a successful new-message-flag response into a boolean: "data" is read as a Boolean and
 * emitted to newMessageFlag on the IO dispatcher, then a success message with this call's key goes
 * to the view model's message stream.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun HomeFragmentViewModel.callGetNewMessageFlagApiOnSuccess(
    apiResponse: JSONObject
){
    withContext(Dispatchers.IO){
        //set newMessageFlag
        AdPopupWindowUtils.emitBoolean(
            JsonObjectService.getBool(apiResponse, "data"),
            this@callGetNewMessageFlagApiOnSuccess.newMessageFlag,
            null
        )
    }
    this@callGetNewMessageFlagApiOnSuccess._ApiMessageModel.onNext(
        ApiMessageModel("GET_MEW_MESSAGE_FLAG", true, "")
    )
}
