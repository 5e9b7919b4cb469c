/*
 * Receives the result of the each-day TSD list request made by getTSDList and routes it back into
 * the view model. On success the JSON is passed to handleEachDayTsdListSuccess inside the view
 * model's coroutine scope. On an API error or an HTTP failure it publishes a failed
 * ApiMessageModel tagged GET_EACH_DAY_TSD_LIST to _ApiMessageModel. Only the API-error case
 * attaches the response body.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import org.json.JSONObject

import kotlinx.coroutines.launch

class AlleRenReducedApiListener(private val viewModel: AlleRenReducedDialogFragmentViewModel) : OnApiListener<JSONObject> {
    override fun onApiSuccess(data: JSONObject, status: Int) {
        val dataObj = data as JSONObject
        // Launched in viewModelScope, so the handling is cancelled if the view model is cleared
        // first.
        viewModel.viewModelScope.launch {
            handleEachDayTsdListSuccess(dataObj, viewModel)
        }
    }

    override fun onApiError(data: JSONObject, message: String, status: Int) {
        val dataObj = data as JSONObject

        viewModel._ApiMessageModel.onNext(
            ApiMessageModel(
                apiType = ApiUrlData.GET_EACH_DAY_TSD_LIST,
                isSuccess = false,
                errorMessage = message,
                errorCode = status,
                responseData = dataObj.toString()
            )
        )
    }

    /**
     * There is no response body in this case, so responseData is not set.
     */
    override fun onHttpError(message: String, status: Int) {
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel(
                apiType = ApiUrlData.GET_EACH_DAY_TSD_LIST,
                isSuccess = false,
                errorMessage = message,
                errorCode = status
            )
        )
    }

}
