/*
 * Routes the results of two API calls back into ItineraryAddPOIMapFragmentViewModel, choosing the
 * call by requestKind: 0 means GET_TSD_ADD_WHERE and any other value means
 * POST_TRAVEL_SCHEDULE_DETAIL_ADD. A success launches a coroutine in the view model's scope and
 * hands it the JSON body. API and HTTP errors are instead pushed as a failed ApiMessageModel onto
 * _ApiMessageModel, tagged with the request's name.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

/*
 * Callback d'API compartida, diferenciada pel paràmetre requestKind.
 *   requestKind = 0 -> GET_TSD_ADD_WHERE
 *   altrament       -> POST_TRAVEL_SCHEDULE_DETAIL_ADD
 */
class ItineraryAddPOIMapApiListener(
    private val viewModel: ItineraryAddPOIMapFragmentViewModel,
    private val requestKind: Int
) : OnApiListener<JSONObject> {

    override fun onApiSuccess(data: JSONObject, code: Int) {
        when (requestKind) {
            // Because the handler runs in viewModelScope, it is cancelled if the view model is
            // cleared before it finishes.
            0 -> viewModel.viewModelScope.launch {
                viewModel.onTsdAddWhereApiSuccess(data)
            }

            else -> viewModel.viewModelScope.launch {
                viewModel.onTravelScheduleAddPOIApiSuccess(data)
            }
        }
    }

    /**
     * API errors put the response body into the message model as a string, so the JSON can be
     * inspected later.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when (requestKind) {
            0 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("GET_TSD_ADD_WHERE", false, message, code, data.toString())
            )

            else -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("POST_TRAVEL_SCHEDULE_DETAIL_ADD", false, message, code, data.toString())
            )
        }
    }

    /**
     * HTTP errors have no JSON body, so the message model is built without the data string.
     */
    override fun onHttpError(message: String, code: Int) {
        when (requestKind) {
            0 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("GET_TSD_ADD_WHERE", false, message, code)
            )

            else -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("POST_TRAVEL_SCHEDULE_DETAIL_ADD", false, message, code)
            )
        }
    }
}
