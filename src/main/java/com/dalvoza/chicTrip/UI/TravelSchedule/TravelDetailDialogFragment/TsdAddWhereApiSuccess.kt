/*
 * Parses the add-where response on the IO dispatcher, then reports GET_TSD_ADD_WHERE success to
 * the model's status listener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun tsdAddWhereApiSuccess(model: TravelDetailFragmentViewModel, data: JSONObject) {
    withContext(Dispatchers.IO) {
        tsdAddWhereParse(model, data)
    }
    // This runs after withContext returns, so whereLists is already set.
    model.mApiStatusListener.onApiStatus(ApiMessageModel("GET_TSD_ADD_WHERE", true, ""))
}
