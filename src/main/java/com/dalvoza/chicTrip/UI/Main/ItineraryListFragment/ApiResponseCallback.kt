/*
 * Routes the result of one API call back into the itinerary list view model. The constructor's
 * type picks which request the callback answers. HTTP failures and API failures both push a failed
 * ApiMessageModel into _ApiMessageModel, tagged with that request's name. A success instead
 * launches the matching handler on viewModelScope.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

class ApiResponseCallback(
    @JvmField val viewModel: ItineraryListFragmentViewModel,
    @JvmField val type: Int, // 0:POST_TRAVEL_SCHEDULE_COPY 1:GET_MEMBER_CENTER_MEMBER_SETTINGS 2:GET_MY_AND_COLLABORATION else:GET_UPDATE_TRAVEL_SCHEDULE_SORT
) : OnApiListener<JSONObject> {



    /**
     * Any type other than 0, 1 or 2, including negative values, falls through to the sort-update
     * tag; for example, type 7 reports GET_UPDATE_TRAVEL_SCHEDULE_SORT.
     */
    override fun onHttpError(message: String, code: Int) {
        when (type) {
            0 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("POST_TRAVEL_SCHEDULE_COPY", false, message, code))
            1 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_MEMBER_CENTER_MEMBER_SETTINGS", false, message, code))
            2 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_MY_AND_COLLABORATION", false, message, code))
            else -> viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_UPDATE_TRAVEL_SCHEDULE_SORT", false, message, code))
        }
    }

    /**
     * Uses the same type-to-tag mapping as onHttpError; the returned body is not forwarded, so
     * only message and code reach the model.
     */
    override fun onApiError(item: JSONObject, message: String, code: Int) {
        when (type) {
            0 -> { item as JSONObject; viewModel._ApiMessageModel.onNext(ApiMessageModel("POST_TRAVEL_SCHEDULE_COPY", false, message, code)) }
            1 -> { item as JSONObject; viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_MEMBER_CENTER_MEMBER_SETTINGS", false, message, code)) }
            2 -> { item as JSONObject; viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_MY_AND_COLLABORATION", false, message, code)) }
            else -> { item as JSONObject; viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_UPDATE_TRAVEL_SCHEDULE_SORT", false, message, code)) }
        }
    }

    /**
     * Each handler runs in a coroutine on viewModelScope, so this method returns before the
     * handler finishes, and the handler is cancelled if the view model is cleared. The sort branch
     * ignores the payload, and no branch reads which.
     */
    override fun onApiSuccess(item: JSONObject, which: Int) {
        when (type) {
            0 -> { val data = item as JSONObject; with(viewModel) { viewModelScope.launch { handleCopyTravelScheduleSuccess(data) } } }
            1 -> { val data = item as JSONObject; with(viewModel) { viewModelScope.launch { handleMemberCenterSettingSuccess(data) } } }
            2 -> { val data = item as JSONObject; with(viewModel) { viewModelScope.launch { handleMyAndCollaborationSuccess(data) } } }
            else -> { item as JSONObject; with(viewModel) { viewModelScope.launch { handleUpdateTravelScheduleSortSuccess() } } }
        }
    }

}
