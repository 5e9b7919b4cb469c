/*
 * Handles the results of the two itinerary list requests. The type fixed at construction chooses
 * the handling: 0 means the GET_ADD_WHERE_BEST_ALL request, and any other value means
 * GET_MY_AND_COLLABORATION. A success starts the matching Call…ApiSuccess handler in
 * viewModelScope. An API error or HTTP error is pushed onto _ApiMessageModel as an ApiMessageModel
 * tagged with the request name and false.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

class ItineraryListViewModelApiListener(
    private val viewModel: ItineraryListOptionsFragmentViewModel,
    private val type: Int
) : OnApiListener<JSONObject> {
    /**
     * The handler runs inside a viewModelScope coroutine, on Dispatchers.Main.immediate by
     * default. It is cancelled if the view model is cleared before it finishes. Note that the two
     * handler constructors take their arguments in opposite order.
     */
    override fun onApiSuccess(data: JSONObject, id: Int) {
        when (type) {
            0 -> {
                viewModel.viewModelScope.launch {
                    CallAddWhereBestAllApiSuccess(data, viewModel).execute()
                }
            }

            else -> {
                viewModel.viewModelScope.launch {
                    CallGetMyAndCollaborationApiSuccess(viewModel, data).execute()
                }
            }
        }
    }

    /**
     * Only the type 0 branch attaches the raw response via data.toString(). The other branch
     * passes just message and id.
     */
    override fun onApiError(data: JSONObject, message: String, id: Int) {
        when (type) {
            0 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "GET_ADD_WHERE_BEST_ALL",
                        false,
                        message,
                        id,
                        data.toString()
                    )
                )
            }

            else -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "GET_MY_AND_COLLABORATION",
                        false,
                        message,
                        id
                    )
                )
            }
        }
    }

    /**
     * HTTP errors carry no response body, so neither branch has data to attach.
     */
    override fun onHttpError(message: String, id: Int) {
        when (type) {
            0 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "GET_ADD_WHERE_BEST_ALL",
                        false,
                        message,
                        id
                    )
                )
            }

            else -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "GET_MY_AND_COLLABORATION",
                        false,
                        message,
                        id
                    )
                )
            }
        }
    }
}
