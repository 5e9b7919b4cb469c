/*
 * Handles a successful each-day response by parsing it on the IO dispatcher, then reporting
 * success.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun handleEachDayTsdListSuccess(
    data: JSONObject,
    model: AlleRenReducedDialogFragmentViewModel
) {
    withContext(Dispatchers.IO) {
        parseEachDayTsdList(data, model)
    }
    // Sent only after parsing returns, so dayListSubject already holds the new list when this
    // message arrives.
    model._ApiMessageModel
        .onNext(ApiMessageModel("GET_EACH_DAY_TSD_LIST", true, ""))
}
