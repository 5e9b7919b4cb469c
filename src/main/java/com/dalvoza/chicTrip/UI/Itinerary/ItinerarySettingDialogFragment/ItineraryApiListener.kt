/*
 * Routes the outcome of an API call back into the itinerary settings view model, and the
 * constructor flag tells it which of three requests it is serving. A successful response is handed
 * to the matching view model handler inside a viewModelScope coroutine. A server error or a
 * connection failure is pushed into the view model's _ApiMessageModel subject as a failed
 * ApiMessageModel with a request tag. The same object also works as an RxJava Predicate that keeps
 * only itinerary records whose id matches the view model's itineraryId.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

class ItineraryApiListener(private val viewModel: ItinerarySettingDialogFragmentViewModel, private val flag: Int) : OnApiListener<JSONObject>, Predicate<ItineraryDataModel> {
    companion object {
        const val ITINERARY_DATA  = 0
        const val TRAVEL_COVER_LIST  = 1
    }
    /**
     * Api請求成功-behavior
     */
    override fun onApiSuccess(response: JSONObject, code: Int) {
        // Any flag other than ITINERARY_DATA or TRAVEL_COVER_LIST is treated as the
        // schedule-update request, so a new flag value falls into that branch. Handlers run in
        // viewModelScope, so they are cancelled when the view model is cleared.
        when(flag){
            ITINERARY_DATA  -> {
                val data = response as JSONObject
                viewModel.viewModelScope.launch {
                    viewModel.onGetMyAndCollaborationApiSuccess(data)
                }
            }
            TRAVEL_COVER_LIST  -> {
                val data = response as JSONObject
                viewModel.viewModelScope.launch {
                    viewModel.onGetTravelCoverListApiSuccess(data)
                }
            }
            else  -> {
                val data = response as JSONObject
                viewModel.viewModelScope.launch {
                    viewModel.onGetUpdateTravelScheduleInfoApiSuccess(data)
                }
            }
        }
    }
    /**
     * Api請求錯誤-behavior
     */
    override fun onApiError(response: JSONObject, msg: String, code: Int) {
        when(flag){
            ITINERARY_DATA  -> {
                // Unlike the other two tags, this error message carries no raw response body.
                viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_MY_AND_COLLABORATION", false, msg, code))
            }
            TRAVEL_COVER_LIST  -> {
                viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_TRAVEL_COVER_LIST", false, msg, code, (response as JSONObject).toString()))
            }
            else  -> {
                viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_UPDATE_TRAVEL_SCHEDULE_INFO", false, msg, code, (response as JSONObject).toString()))
            }
        }
    }
    /**
     * 與後端連線失敗/網路問題-behavior
     */
    override fun onHttpError(msg: String, code: Int) {
        // No response body exists on a connection failure, so none of these messages carry one.
        when(flag){
            ITINERARY_DATA  -> {
                viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_MY_AND_COLLABORATION", false, msg, code))
            }
            TRAVEL_COVER_LIST  -> {
                viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_TRAVEL_COVER_LIST", false, msg, code))
            }
            else  -> {
                viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_UPDATE_TRAVEL_SCHEDULE_INFO", false, msg, code))
            }
        }
    }
    /**
     * 篩選出與目前行程表 id 相同的資料
     */
    override fun test(t: ItineraryDataModel): Boolean {
        // itineraryId is read on every call, so a filter sees the id as it is when each item is
        // tested, not as it was when the listener was built.
        return t.id == viewModel.itineraryId
    }
}
