/*
 * Routes the results of the travel schedule detail edit API calls back into the view model. Kind 0
 * handles the GET of edit info, and any other kind handles the PUT. Errors are pushed onto the
 * view model's message subject as failed ApiMessageModels, and successes are handed to a
 * view-model coroutine. The same class also serves as an RxJava filter predicate that matches
 * items by schedule key.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

class TravelDetailEditApiCallback(private val viewModel: ItineraryTSDEditFragmentViewModel, private val kind : Int) : OnApiListener<JSONObject>,
    Predicate<Any> {
    /**
     * Unlike onHttpError, this keeps the error response body as a string in responseData.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when(kind){
            0 -> viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO, false, errorMessage=message, errorCode=code, responseData = data.toString()))
            else -> viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.PUT_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO, false, errorMessage=message, errorCode=code, responseData = data.toString()))
        }
    }

    override fun onApiSuccess(data: JSONObject, code: Int) {
        when(kind){
            // Both launch in viewModelScope, so loading or saving is cancelled together with the
            // view model.
            0 -> viewModel.viewModelScope.launch { viewModel.loadTsdEditInfo(data) }
            else -> viewModel.viewModelScope.launch { viewModel.putTsdEditInfo(data) }
        }
    }

    override fun onHttpError(message: String, code: Int) {
        when(kind){
            0 -> viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO, false, errorMessage=message, errorCode=code))
            else ->  viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.PUT_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO, false, errorMessage=message, errorCode=code))
        }
    }

    /**
     * Used as a filter through an instance created with kind 2, and kind plays no part here. Any
     * item that is not an ItineraryInfoTsdDataModel throws ClassCastException.
     */
    override fun test(it: Any): Boolean {
       return (it as ItineraryInfoTsdDataModel).tsdId == viewModel.scheduleKey
    }


}
