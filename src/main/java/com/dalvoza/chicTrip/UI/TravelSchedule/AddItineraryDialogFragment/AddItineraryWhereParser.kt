package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetAddWhereBestRequest

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * The add-to-itinerary list's requests for where a POI fits best in a schedule.
 */
object AddItineraryWhereParser {
    /**
     * Asks for the best day of the schedule in row [section]; the answer marks that row's day
     * (addWhereBestAllApiOnApiSuccess), a failure is reported to the view model's listener.
     */
    fun requestAddWhereBest(viewModel: AddItineraryFragmentViewModel, section: Int, request: GetAddWhereBestRequest) {
        val call = AppClientManager.create(ApiRepositories::class.java).getAddWhereBestAPI(request.poiId, request.travelScheduleId)
        ApiService().httpResponseData(call, object : OnApiListener<JSONObject> {
            override fun onApiSuccess(data: JSONObject, responsecode: Int) {
                viewModel.viewModelScope.launch { viewModel.addWhereBestAllApiOnApiSuccess(section, data) }
            }

            override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.GET_ADD_WHERE_BEST_ALL, false, message, responsecode))
            }

            override fun onHttpError(message: String, responsecode: Int) {
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.GET_ADD_WHERE_BEST_ALL, false, message, responsecode))
            }
        }, ApiUrlData.GET_ADD_WHERE_BEST_ALL)
    }
}
