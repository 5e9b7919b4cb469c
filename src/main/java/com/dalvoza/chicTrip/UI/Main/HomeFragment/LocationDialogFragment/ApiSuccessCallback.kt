package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Answer of the location picker's calls: type 0 = all locations (getGetAllLocationAPI), 1 = popular
 * destinations (getPopularDestinationAPI), 2 = recommendations (getGetRecommendAPI). A success is handled in the view model's scope; an
 * error is reported to its status listener under the same API type.
 */
class ApiSuccessCallback(
    private val viewModel: LocationViewModel,
    private val type: Int
) : OnApiListener<JSONObject> {

    private val apiType: String
        get() = when (type) {
            0 -> "GET_All_LOCATION"
            2 -> "GET_RECOMMENDS"
            else -> "GET_POPULAR_DESTINATIONS"
        }

    override fun onApiSuccess(data: JSONObject, responsecode: Int) {
        viewModel.viewModelScope.launch {
            when (type) {
                0 -> viewModel.callGetAllLocationOnApiSuccess(data)
                2 -> viewModel.callGetRecommendApiOnApiSuccess(data)
                else -> viewModel.callGetPopularDestinationApiOnApiSuccess(data)
            }
        }
    }

    override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(apiType, false, message, responsecode, "$data"))
    }

    override fun onHttpError(message: String, responsecode: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(apiType, false, message, responsecode))
    }
}
