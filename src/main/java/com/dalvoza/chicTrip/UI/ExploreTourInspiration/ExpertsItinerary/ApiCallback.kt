package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * One callback class for the experts' itinerary requests (CopyClickAction passes 1, LikeClickAction 2);
 * mode picks the request: 0 the overview, 1 the schedule copy, 2 the like, 3 the deep link. A success
 * runs that request's handler in viewModelScope, which reports it to the dialog's onApiStatus; a
 * failure reaches onApiStatus at once as a message with isSuccess false.
 */
class ApiCallback(
    private val viewModel: ExpertsItineraryDialogFragmentViewModel,
    private val mode: Int,
) : OnApiListener<JSONObject> {

    private val apiType: String
        get() = when (mode) {
            0 -> ApiUrlData.GET_EXPERT_TOUR_OVERVIEW
            1 -> ApiUrlData.POST_EXPERT_TOUR_SCHEDULE_COPY
            2 -> ApiUrlData.POST_EXPERT_TOUR_TRAVEL_SCHEDULE_LIKE
            else -> ApiUrlData.POST_EXPERT_TOUR_DEEP_LINK_CREATE
        }

    override fun onApiSuccess(data: JSONObject, responsecode: Int) {
        viewModel.viewModelScope.launch {
            when (mode) {
                0 -> viewModel.handleExpertTourOverviewSuccess(data)
                1 -> viewModel.handleScheduleCopySuccess(data)
                2 -> viewModel.handleTravelScheduleLikeSuccess()
                else -> viewModel.handleDeepLinkCreateSuccess(data)
            }
        }
    }

    override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(apiType, false, message, responsecode, data.toString()))
    }

    override fun onHttpError(message: String, responsecode: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(apiType, false, message, responsecode))
    }
}
