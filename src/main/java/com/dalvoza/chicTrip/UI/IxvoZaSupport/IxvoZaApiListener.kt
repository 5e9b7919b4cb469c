package com.dalvoza.chicTrip.UI.IxvoZaSupport

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Kind 0 handles the iRent service area check, kind 1 the pick-up and return time request;
 * kind 2 is used as a predicate on the fragment.
 */
class IxvoZaApiListener(
    private val target: Any,
    private val kind: Int
) : OnApiListener<JSONObject>, Predicate<ApiMessageModel> {

    /**
     * For kinds 0 and 1, target must be the view model, or the cast throws. Any kind other than 0
     * is reported as the pick-up and return time request.
     */
    override fun onApiError(data: JSONObject, message: String, httpCode: Int) {
        when (kind) {
            0 -> {
                (target as IxvoZaSupportFragmentViewModel)._ApiMessageModel
                    .onNext(ApiMessageModel("GET_CHECK_IRENT_SERVICE_AREA", false, message, httpCode, data.toString()))
            }
            else -> {
                (target as IxvoZaSupportFragmentViewModel)._ApiMessageModel
                    .onNext(ApiMessageModel("GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME", false, message, httpCode, data.toString()))
            }
        }
    }

    override fun onApiSuccess(data: JSONObject, httpCode: Int) {
        when (kind) {
            0 -> {
                val fragmentVM = target as IxvoZaSupportFragmentViewModel
                // The answer is read and its success emitted through viewModelScope. Once the view
                // model is cleared, both are skipped. Error paths emit at once on the calling thread.
                fragmentVM.viewModelScope.launch {
                    fragmentVM.checkIRentServiceAreaApiSuccess(data)
                }
            }
            else -> {
                val fragmentVM = target as IxvoZaSupportFragmentViewModel
                fragmentVM.viewModelScope.launch {
                    fragmentVM.getPickupTimeAndReturnTimeByCurrentTimeApiSuccess(data)
                }
            }
        }
    }

    override fun onHttpError(message: String, httpCode: Int) {
        when (kind) {
            0 -> {
                (target as IxvoZaSupportFragmentViewModel)._ApiMessageModel
                    .onNext(ApiMessageModel("GET_CHECK_IRENT_SERVICE_AREA", false, message, httpCode))
            }
            else -> {
                (target as IxvoZaSupportFragmentViewModel)._ApiMessageModel
                    .onNext(ApiMessageModel("GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME", false, message, httpCode))
            }
        }
    }

    /**
     * Kind 2 only: target must be the fragment. Used by takeWhile, so the first message that
     * arrives after the fragment is detached completes the stream for good.
     */
    override fun test(model: ApiMessageModel): Boolean {
        return (target as IxvoZaSupportFragment).isAdded
    }
}
