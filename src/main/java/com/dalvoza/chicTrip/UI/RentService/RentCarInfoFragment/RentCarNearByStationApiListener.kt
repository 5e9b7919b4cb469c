/*
 * Receives the result of the nearby-station request. A successful response is handed to the view
 * model inside viewModelScope. HTTP errors and API errors are both reported through
 * mApiStatusListener with the same action tag and a false flag, carrying the message and error
 * code.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class RentCarNearByStationApiListener(private val viewModel: RentCarInfoFragmentViewModel) : OnApiListener<JSONObject> {

    /**
     * Call API Success
     */
    override fun onApiSuccess(data: JSONObject, action: Int) {
        // viewModelScope ties the coroutine to the view model, so the work is cancelled when the
        // view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.postNearByStationsOnApiSuccess(data)
        }
    }

    /**
     * Call Other HTTP Error
     */
    override fun onHttpError(message: String, errCode: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("POST_NEARBY_IRENT_STATION_BY_GPS", false, message, errCode))
    }

    /**
     * Call API Error
     */
    override fun onApiError(data: JSONObject, message: String, errCode: Int) {
        // Reports exactly as an HTTP error does; the returned JSON body is not passed on.
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("POST_NEARBY_IRENT_STATION_BY_GPS", false, message, errCode))
    }
}
