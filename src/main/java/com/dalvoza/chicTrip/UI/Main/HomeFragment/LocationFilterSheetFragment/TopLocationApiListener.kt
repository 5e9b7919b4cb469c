/*
 * Handles the result of the top and second location list request. On success it launches
 * loadTopNSecondLocationList in the view model's scope. On failure it pushes an ApiMessageModel
 * tagged GET_TOP_N_SECOND_LOCATION_LIST with false into _ApiMessageModel. As an Rx Predicate it
 * filters those messages.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

class TopLocationApiListener(private val owner: Any) : OnApiListener<JSONObject>, Predicate<Any> {
    override fun onApiSuccess(data: JSONObject, taskId: Int) {
        (owner as LocationFilterSheetFragmentViewModel).viewModelScope.launch {
            // Running in viewModelScope means the load is cancelled when the view model is
            // cleared.
            loadTopNSecondLocationList(owner, data)
        }
    }

    /**
     * API errors carry the response JSON as a string, while HTTP errors below have no body to
     * include.
     */
    override fun onApiError(data: JSONObject, message: String, taskId: Int) {
        (owner as LocationFilterSheetFragmentViewModel)._ApiMessageModel.onNext(
            ApiMessageModel("GET_TOP_N_SECOND_LOCATION_LIST", false, message, taskId, data.toString())
        )
    }

    override fun onHttpError(message: String, taskId: Int) {
        (owner as LocationFilterSheetFragmentViewModel)._ApiMessageModel.onNext(
            ApiMessageModel("GET_TOP_N_SECOND_LOCATION_LIST", false, message, taskId)
        )    }

    /**
     * Lets a message through only while the fragment is attached. A non-ApiMessageModel item
     * throws on the cast.
     */
    override fun test(t: Any): Boolean = (t as ApiMessageModel).run { (owner as LocationFilterSheetFragment).isAdded }
}
