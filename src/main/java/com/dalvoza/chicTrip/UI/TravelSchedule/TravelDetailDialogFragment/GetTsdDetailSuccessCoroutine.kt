package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Loads the travel schedule detail on the IO dispatcher, then reports the successful API call.
 */
internal class GetTsdDetailSuccessCoroutine(private val model: TravelDetailFragmentViewModel, private val data: JSONObject) {
  suspend fun invokeSuspend() {
    withContext(Dispatchers.IO) { model.loadGetTsdDetail(data) }
    // Runs only after the IO block has returned, back in the caller's context, so listeners see
    // the loaded detail.
    model.mApiStatusListener.onApiStatus(ApiMessageModel("GET_TRAVEL_SCHEDULE_DETAIL", true, ""))
  }
}
