/*
 * Listener for the delete and quit API calls, plus a generic branch; target and request are typed
 * Any and cast per branch, so callers must pair them correctly. Delete and quit successes launch
 * the view model's handler with the original request object, and their failures publish an
 * ApiMessageModel with a key of their own. In the generic branch, success runs target as a
 * Runnable, while an HTTP error reloads member settings on the fragment passed as request.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeleteTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.QuitTravelScheduleRequest

import kotlinx.coroutines.launch

import org.json.JSONObject

// Listener for the delete (0) and quit (1) API calls; any other branch runs the target on success
// and reloads the member settings of the fragment passed as request on an HTTP error.
class MyItineraryDeleteApiCallback(
    val branch: Int,
    val target: Any,
    val request: Any
) : OnApiListener<JSONObject> {

    /**
     * requestId is not used; the request passed at construction identifies what succeeded.
     */
    override fun onApiSuccess(data: JSONObject, requestId: Int) {
        when (branch) {
            // The same request object that was sent is handed back to the success handler inside
            // the view model's coroutine scope.
            0    -> ( target as MyItineraryFragmentViewModel ).let { viewModel ->
                val deleteRequest = request as DeleteTravelScheduleRequest
                viewModel.viewModelScope.launch {
                    with(viewModel) {
                        deleteTravelScheduleOnApiSuccess(deleteRequest)
                    }
                }
            }
            1    -> ( target as MyItineraryFragmentViewModel ).let { viewModel ->
                val quitRequest = request as QuitTravelScheduleRequest
                viewModel.viewModelScope.launch {
                    with(viewModel) {
                        quitTravelScheduleOnApiSuccess(quitRequest)
                    }
                }
            }
            else -> ( target as Runnable ).run()
        }
    }

    /**
     * Only branches 0 and 1 react to API errors; any other branch does nothing here.
     */
    override fun onApiError(data: JSONObject, message: String, errorCode: Int) {
        when (branch) {
            0 -> ( target as MyItineraryFragmentViewModel ).let {
                it._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "DELETE_TRAVEL_SCHEDULE", false, message, errorCode
                    )
                )
            }
            1 -> ( target as MyItineraryFragmentViewModel ).let {
                it._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "DELETE_TRAVEL_SCHEDULE_QUIT", false, message, errorCode
                    )
                )
            }
        }
    }

    /**
     * Delete and quit use different keys, so an observer can tell which request failed.
     */
    override fun onHttpError(message: String, errorCode: Int) {
        when (branch) {
            0 -> ( target as MyItineraryFragmentViewModel ).let {
                it._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "DELETE_TRAVEL_SCHEDULE", false, message, errorCode
                    )
                )
            }
            1 -> ( target as MyItineraryFragmentViewModel ).let {
                it._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "DELETE_TRAVEL_SCHEDULE_QUIT", false, message, errorCode
                    )
                )
            }
            else -> (request as MyItineraryFragment).fetchMemberSettings()
        }
    }

}
