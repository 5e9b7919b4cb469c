/*
 * Translates replies from three media requests into status reports on the view model's listener,
 * choosing the report key by the callbackType given at construction. Each handler branches the
 * same way: 0 maps to DELETE_MEMBER_DELETE_MEDIA, 1 to GET_MY_MEDIA_INFO_URI, and any other value
 * to POST_POI_MEDIA_LIKE. For type 1, success also replaces the view model's material with the
 * parsed data object before reporting, so a listener can read it when notified.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

// callbackType：0 為刪除素材，1 為取得我的素材資訊，其他為素材按讚
class MediaApiCallback(val viewModel: ProFileMateriaPreviewViewModel, val callbackType: Int): OnApiListener<JSONObject> {
    override fun onApiSuccess(data: JSONObject, type: Int) {
        when(callbackType) {
            0 -> {
                // Only the delete success report is made from a coroutine in the view model's
                // scope; the other branches call the listener directly from this handler.
                viewModel.viewModelScope.launch {
                    viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("DELETE_MEMBER_DELETE_MEDIA", true, ""))
                }
            }
            1 -> {
                val jsonObject = JsonObjectService.getJsonObject(data, "data")
                viewModel.material = MaterialObject().setJsonToModelV2(jsonObject)
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_MY_MEDIA_INFO_URI", true, ""))
            }
            else -> {
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("POST_POI_MEDIA_LIKE", true, ""))
            }
        }

    }

    /**
     * For type 1 and any other type, API errors also pass the reply body as text; the delete
     * branch leaves it out.
     */
    override fun onApiError(data: JSONObject, message: String, statusCode: Int) {
        when(callbackType) {
            0 -> {
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("DELETE_MEMBER_DELETE_MEDIA", false, message, statusCode))
            }
            1 -> {
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_MY_MEDIA_INFO_URI", false, message, statusCode, data.toString()))
            }
            else -> {
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("POST_POI_MEDIA_LIKE", false, message, statusCode, data.toString()))
            }
        }

    }

    /**
     * HTTP errors have no body, so every branch reports only the message and the status code.
     */
    override fun onHttpError(message: String, statusCode: Int) {
        when(callbackType) {
            0 -> {
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("DELETE_MEMBER_DELETE_MEDIA", false, message, statusCode))
            }
            1 -> {
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_MY_MEDIA_INFO_URI", false, message, statusCode))
            }
            else -> {
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("POST_POI_MEDIA_LIKE", false, message, statusCode))
            }
        }

    }
}
