/*
 * Serves two roles depending on how it is built: as an API listener its target must be an
 * ExploreFragmentViewModel, and as an Rx predicate its target must be an ExploreFragment. API
 * success hands the response to onApiSuccessWork in the view model's coroutine scope. Both error
 * kinds publish a failed ApiMessageModel.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.lifecycle.viewModelScope
import app.explore.model.CustomPoiOption
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class ExploreApiListener(
        private val target: Any,
        private val mode: Int
) : OnApiListener<JSONObject>, Predicate<Any> {
    override fun onApiSuccess(data: JSONObject, grantType: Int) {
        val response = data
        (target as ExploreFragmentViewModel).let { vm ->
            vm.viewModelScope.launch {
                onApiSuccessWork(vm, response)
            }
        }
    }

    /**
     * Both error callbacks emit the same fixed label with success set to false, along with the
     * message and the API type.
     */
    override fun onApiError(data: JSONObject, message: String, apiType: Int) {
        (target as ExploreFragmentViewModel).let { vm ->
            vm._ApiMessageModel.onNext(ApiMessageModel("GET_MEMBER_POI_CLASSIFICATION", false, message, apiType))
        }
    }

    override fun onHttpError(message: String, apiType: Int) {
        (target as ExploreFragmentViewModel).let { vm ->
            vm._ApiMessageModel.onNext(ApiMessageModel("GET_MEMBER_POI_CLASSIFICATION", false, message, apiType))
        }
    }
    /**
     * Passes a value only while the fragment is added. The mode fixes the type each value must
     * have, and a value of another type throws ClassCastException. Modes 1 and 6 both expect a
     * List, and any mode outside 0 to 6 expects a SheetViewStateEnum.
     */
    override fun test(value: Any): Boolean {
        val isAdd = (this.target as ExploreFragment).isAdded
        return when (mode) {
            0 -> {
                value as LatLng
                isAdd
            }
            1 -> {
                value as List<*>
                isAdd
            }
            2 -> {
                value as Boolean
                isAdd
            }
            3 -> {
                value as String
                isAdd
            }
            4 -> {
                value as CustomPoiOption
                isAdd
            }
            5 -> {
                value as ApiMessageModel
                isAdd
            }
            6 -> {
                value as List<*>
                isAdd
            }
            else -> {
                value as SheetViewStateEnum
                isAdd
            }
        }
    }
}
