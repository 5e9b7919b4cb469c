/*
 * Routes the outcome of one of two network calls into the hotel-search view model, choosing the
 * call by the index fixed at construction. A success hands the JSON body to the matching
 * view-model method inside a coroutine on viewModelScope, so that work is cancelled with the view
 * model. HTTP and API failures are instead pushed straight onto the view model's message subject
 * as a failed ApiMessageModel, tagged with that request's URL constant.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

// apiIndex 0 handles the Agoda store URL request, any other value the member center info request
class ItineraryApiListener(val viewModel: ItineraryFindHotelFragmentViewModel, private val apiIndex: Int) : OnApiListener<JSONObject> {
    override fun onApiSuccess(data: JSONObject, code: Int) {
        when (apiIndex){
            0 -> {
                viewModel.viewModelScope.launch {
                    viewModel.callGetAgodaStoreUrlApiOnApiSuccess(data)
                }
            }
            else -> {
                viewModel.viewModelScope.launch {
                    viewModel.callMemberCenterInfoApiOnApiSuccess(data)
                }
            }
        }
    }

    override fun onHttpError(message: String, code: Int) {
        when (apiIndex){
            0 -> {
                // HTTP failures carry only the message and code, with no response body.
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        ApiUrlData.GET_AGODA_STORE_URL, false,
                        message, code
                    )
                )
            }
            else -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        ApiUrlData.GET_MEMBER_CENTER_INFO, false,
                        message, code
                    )
                )
            }
        }
    }

    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when (apiIndex){
            0 -> {
                // API errors also attach the response JSON as text, unlike the HTTP error path.
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        ApiUrlData.GET_AGODA_STORE_URL, false,
                        message, code,
                        data.toString()
                    )
                )
                return
            }
            else -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        ApiUrlData.GET_MEMBER_CENTER_INFO, false,
                        message, code,
                        data.toString()
                    )
                )
                return
            }
        }
    }
}
