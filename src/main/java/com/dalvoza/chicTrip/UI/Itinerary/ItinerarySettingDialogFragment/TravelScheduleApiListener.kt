/*
 * Routes a travel-schedule API response to the view model and its SingleEmitter, picking the call
 * by mode: 0 adds a schedule, 1 uploads a cover, and any other mode updates one.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.core.SingleEmitter
import kotlinx.coroutines.launch
import org.json.JSONObject

class TravelScheduleApiListener(
    private val viewModel: ItinerarySettingDialogFragmentViewModel,
    private val emitter: SingleEmitter<Boolean>,
    private val mode: Int
) : OnApiListener<JSONObject> {

    override fun onApiSuccess(data: JSONObject, code: Int) {
        when (mode) {
            // On success, the matching view model handler runs in a coroutine in viewModelScope
            // and is passed the emitter; this listener does not signal the emitter here.
            0 -> viewModel.viewModelScope.launch { viewModel.onPostTravelScheduleAddV2ApiSuccess(data, emitter) }
            1 -> viewModel.viewModelScope.launch { viewModel.onPostUploadTravelScheduleCoverApiSuccess(data, emitter) }
            else -> viewModel.viewModelScope.launch { viewModel.onPutTravelScheduleApiSuccess(data, emitter) }
        }
    }

    override fun onHttpError(message: String, code: Int) {
        when (mode) {
            // A failure publishes a failed ApiMessageModel, labelled with the call name, on
            // _ApiMessageModel. It then completes the Single with false, so the waiting chain
            // resumes instead of erroring.
            0 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("POST_TRAVEL_SCHEDULE_ADD_V2", false, message, code))
            1 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("POST_TRAVEL_SCHEDULE_COVER", false, message, code))
            else -> viewModel._ApiMessageModel.onNext(ApiMessageModel("PUT_TRAVEL_SCHEDULE_UPDATE", false, message, code))
        }
        emitter.onSuccess(false)
    }

    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when (mode) {
            // Unlike onHttpError, this includes the response body as its JSON string.
            0 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("POST_TRAVEL_SCHEDULE_ADD_V2", false, message, code, data.toString()))
            1 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("POST_TRAVEL_SCHEDULE_COVER", false, message, code, data.toString()))
            else -> viewModel._ApiMessageModel.onNext(ApiMessageModel("PUT_TRAVEL_SCHEDULE_UPDATE", false, message, code, data.toString()))
        }
        emitter.onSuccess(false)
    }
}
