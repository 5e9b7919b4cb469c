/*
 * Handles a successful fetch of the user's own and collaborative itineraries. On the IO dispatcher
 * it passes the response's "data" array, with an empty JSONArray as the second argument, to
 * ItineraryListDataService.setItineraryList, then emits a GET_MY_AND_COLLABORATION success
 * message.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

suspend fun ItineraryListFragmentViewModel.handleMyAndCollaborationSuccess(responseData: JSONObject) {
    return withContext(Dispatchers.IO) {
        ItineraryListDataService.setItineraryList(JsonObjectService.getJsonArray(responseData, "data"), JSONArray())
    }.let {
        _ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_MY_AND_COLLABORATION, true, ""))
    }
}
