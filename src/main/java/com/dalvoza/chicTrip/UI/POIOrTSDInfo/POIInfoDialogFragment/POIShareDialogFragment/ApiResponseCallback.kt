/*
 * Turns the results of the share API calls into updates on POIShareDialogFragmentViewModel. The
 * kind value picks the request being answered: 0 reports under "GET_SHARE_GET_POI", and any other
 * value reports under "GET_SHARE_GET_POI_QRCODE". On success, content, link and isShowMemberRating
 * are read from the "data" object into the view model's shared shareInfo, and mApiStatusListener
 * is then told with a true flag. On an API or HTTP error, the listener gets false with the message
 * and status, and shareInfo is left untouched.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIShareDialogFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * kind must match the request this callback was handed to, because it alone decides which
 * shareInfo field gets the content and which tag the listener sees.
 */
class ApiResponseCallback(private val viewModel: POIShareDialogFragmentViewModel, private val kind:Int) : OnApiListener<JSONObject> {


    /**
     * The status argument is not forwarded, so success messages reach the listener with no status
     * code, unlike the two error paths.
     */
    override fun onApiSuccess(message: JSONObject, status: Int) {
        when (kind) {
            0 -> {
                // Parsing and writing run on Dispatchers.IO inside viewModelScope, so the work is
                // dropped if the view model is cleared first; the status is reported once they are
                // written.
                viewModel.viewModelScope.launch {
                    withContext(Dispatchers.IO){
                        val data             = JsonObjectService.getJsonObject(message, "data")
                        val content          = JsonObjectService.getString(data, "content")
                        val link             = JsonObjectService.getString(data, "link")
                        val isShowMemberRating
                                             = JsonObjectService.getBool(data, "isShowMemberRating")

                        // shareContent is the text that the link branch of ShareClickListener
                        // sends.
                        viewModel.shareInfo.shareContent            = content
                        // Both kinds overwrite shareQrLink and isShowMemberRating, so when both
                        // requests run, whichever response is handled last decides these two
                        // fields.
                        viewModel.shareInfo.shareQrLink             = link
                        viewModel.shareInfo.isShowMemberRating      = isShowMemberRating
                    }

                    viewModel.mApiStatusListener.onApiStatus(
                        ApiMessageModel(
                            "GET_SHARE_GET_POI",
                            true, "")
                    )
                }

            }
            else -> {
                viewModel.viewModelScope.launch {
                    withContext(Dispatchers.IO){
                        val data             = JsonObjectService.getJsonObject(message, "data")
                        val content          = JsonObjectService.getString(data, "content")
                        val link             = JsonObjectService.getString(data, "link")
                        val isShowMemberRating
                                             = JsonObjectService.getBool(data, "isShowMemberRating")

                        // shareQrcodeContent becomes both the extra text and the chooser title of
                        // the QR image share.
                        viewModel.shareInfo.shareQrcodeContent      = content
                        viewModel.shareInfo.shareQrLink             = link
                        viewModel.shareInfo.isShowMemberRating      = isShowMemberRating
                    }

                    viewModel.mApiStatusListener.onApiStatus(
                        ApiMessageModel(
                            "GET_SHARE_GET_POI_QRCODE",
                            true, "")
                    )
                }

            }
        }
    }

    /**
     * The listener is called at once on the calling thread, with no coroutine, so shareInfo keeps
     * its earlier values, which at first are empty strings and false.
     */
    override fun onApiError(message: JSONObject, errorMesage:String, status: Int) {
        when (kind) {
            0 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_SHARE_GET_POI", false, errorMesage, status
                    )
                )
            }
            else -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_SHARE_GET_POI_QRCODE", false, errorMesage, status
                    )
                )
            }
        }
    }

    /**
     * Same routing as onApiError, but the HTTP status is reported in place of the API status.
     */
    override fun onHttpError(errorMessage:String, httpStatus: Int) {
        when (kind) {
            0 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_SHARE_GET_POI", false, errorMessage, httpStatus
                    )
                )
            }
            else -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_SHARE_GET_POI_QRCODE", false, errorMessage, httpStatus
                    )
                )
            }
        }
    }

}
