/*
 * Receives the results of the PUT route requests and also acts as an Rx Predicate; apiType picks
 * both the success handler and the request name reported on failure. Success handling runs in a
 * coroutine in viewModelScope, so it is cancelled once the ViewModel is cleared. Failures are
 * pushed at once onto _ApiMessageModel as an ApiMessageModel carrying false, the message and the
 * error code.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

// apiType 0：自訂路線，1：航班路線，其他：一般路線；test() 的 3 依日程篩選，其他依 tsdId 篩選
class PutRouteApiListener(
    private val viewModel: ItineraryTSDIxvoZaEditFragmentViewModel,
    private val apiType: Int
) : OnApiListener<JSONObject>, Predicate<Any> {
    override fun onApiSuccess(o: JSONObject, code: Int) {
        val data = o as JSONObject
        when (apiType) {
            0 -> viewModel.viewModelScope.launch { TsdCustomRouteSuccessHandler(data, viewModel)() }
            1 -> viewModel.viewModelScope.launch { TsdFlightRouteSuccessHandler(data, viewModel)() }
            else -> viewModel.viewModelScope.launch { TsdRouteSuccessHandler(data, viewModel)() }
        }
    }

    override fun onApiError(o: JSONObject, message: String, errorCode: Int) {
        when (apiType) {
            // Unlike onHttpError, the error body is passed along as its JSON string.
            0 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("PUT_SET_TSD_CUSTOM_ROUTE", false, message, errorCode, (o as JSONObject).toString()))
            1 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("PUT_SET_TSD_FLIGHT_ROUTE", false, message, errorCode, (o as JSONObject).toString()))
            else -> viewModel._ApiMessageModel.onNext(ApiMessageModel("PUT_SET_TSD_ROUTE", false, message, errorCode, (o as JSONObject).toString()))
        }
    }

    /**
     * There is no response body here, so only the text and the code are reported.
     */
    override fun onHttpError(message: String, errorCode: Int) {
        when (apiType) {
            0 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("PUT_SET_TSD_CUSTOM_ROUTE", false, message, errorCode))
            1 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("PUT_SET_TSD_FLIGHT_ROUTE", false, message, errorCode))
            else -> viewModel._ApiMessageModel.onNext(ApiMessageModel("PUT_SET_TSD_ROUTE", false, message, errorCode))
        }
    }

    /**
     * The casts are unchecked, so the stream must carry the model type that apiType implies; any
     * other item throws ClassCastException instead of returning false.
     */
    override fun test(t: Any): Boolean {
        return when (apiType) {
            3 ->  (t as ItineraryInfoDayDataModel).day == viewModel.selectedPoint.day
            else ->  (t as ItineraryInfoTsdDataModel).tsdId == viewModel.selectedPoint.tsdId
        }
    }
}
