/*
 * Turns the result of the area-group detail request into view-model work. API errors and HTTP
 * failures are both posted to the view model's _ApiMessageModel stream as a failed
 * GET_SELECT_AREA_GROUP_DETAIL message. A successful JSON body is handed to GroupDetailApiSuccess.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class AreaGroupDetailApiListener(
    private val viewModel: SelectedLocationFragmentViewModel,
    private val groupId: Int,
) : OnApiListener<JSONObject> {

    override fun onApiError(data: JSONObject, message: String, code: Int) {
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel(
                "GET_SELECT_AREA_GROUP_DETAIL",
                false,
                message,
                code
            )
        )
    }

    override fun onApiSuccess(data: JSONObject, code: Int) {
        viewModel.viewModelScope.launch {
            // Runs in viewModelScope, so the handling is cancelled along with the view model.
            viewModel.GroupDetailApiSuccess(data, groupId)
        }
    }

    override fun onHttpError(message: String, code: Int) {
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel(
                "GET_SELECT_AREA_GROUP_DETAIL",
                false,
                message,
                code
            )
        )
    }
}
