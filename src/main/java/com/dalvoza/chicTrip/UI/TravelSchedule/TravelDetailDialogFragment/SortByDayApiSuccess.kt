/*
 * Runs the day-sort update for a successful response on the IO dispatcher, so the work in
 * sortByDayUpdate stays off the caller's thread.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutSetBastSortByDayRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun sortByDayApiSuccess(model: TravelDetailFragmentViewModel, data: JSONObject, request: PutSetBastSortByDayRequest) {
    withContext(Dispatchers.IO) {
        sortByDayUpdate(model, data, request)
    }
}
