/*
 * Turns network callbacks into ItineraryFragmentViewModel actions, with the apiType chosen at
 * construction deciding which endpoint the listener stands for. A success for type 0, 1 or 2
 * launches the matching handler in viewModelScope, so parsing runs in a coroutine tied to the view
 * model's lifecycle. Both kinds of error are reported through mApiStatusListener as a failed
 * ApiMessageModel, labelled with the endpoint's name and carrying the message and code.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class ApiCallbackListener(
    private val model: ItineraryFragmentViewModel,
    private val apiType: Int
) : OnApiListener<JSONObject> {

    /**
     * The branch depends only on apiType, and the tag argument is not read. Any apiType other than
     * 0, 1 or 2 skips parsing and only reports a successful status under the nine-grid POST label
     * with an empty message.
     */
    override fun onApiSuccess(data: JSONObject, tag: Int) {
        when (apiType) {
            0 -> {
                model.viewModelScope.launch {
                    model.handleExpertTourHighlightSuccess(data)
                }
            }

            1 -> {
                model.viewModelScope.launch {
                    model.handleExpertTourNineGridLocationSuccess(data)
                }
            }

            2 -> {
                model.viewModelScope.launch {
                    model.handleExpertTourSearchLocationSuccess(data)
                }
            }

            else -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "POST_EXPERT_TOUR_NINE_GRID_LOCATION", true, ""
                )
            )
        }
    }

    /**
     * The response body is not forwarded here, only message and errorCode. Labels map 0 to
     * highlight, 1 to the nine-grid GET, 2 to the search GET and any other value to the nine-grid
     * POST.
     */
    override fun onApiError(data: JSONObject, message: String, errorCode: Int) {
        when (apiType) {
            0 -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "POST_EXPERT_TOUR_HIGHLIGHT",
                    false,
                    message,
                    errorCode
                )
            )

            1 -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_EXPERT_TOUR_NINE_GRID_LOCATION",
                    false,
                    message,
                    errorCode
                )
            )

            2 -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_EXPERT_TOUR_SEARCH_LOCATION",
                    false,
                    message,
                    errorCode
                )
            )

            else -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "POST_EXPERT_TOUR_NINE_GRID_LOCATION",
                    false,
                    message,
                    errorCode
                )
            )
        }
    }

    /**
     * Uses the same label mapping as onApiError, but for failures reported at the HTTP level
     * rather than in a response payload.
     */
    override fun onHttpError(message: String, errorCode: Int) {
        when (apiType) {
            0 -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "POST_EXPERT_TOUR_HIGHLIGHT",
                    false,
                    message,
                    errorCode
                )
            )

            1 -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_EXPERT_TOUR_NINE_GRID_LOCATION",
                    false,
                    message,
                    errorCode
                )
            )

            2 -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_EXPERT_TOUR_SEARCH_LOCATION",
                    false,
                    message,
                    errorCode
                )
            )

            else -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "POST_EXPERT_TOUR_NINE_GRID_LOCATION",
                    false,
                    message,
                    errorCode
                )
            )
        }
    }

}
