/*
 * Routes the results of four member and configuration API calls back into LoginViewModel, with the
 * constructor's apiType choosing which call a listener stands for. Types 0 and 1 hand a successful
 * response to the view model's handlers inside a coroutine, type 2 stores the response's "data"
 * object through the app config DAO, and any other value parses "data" into basic-information edit
 * data. Every failure, whether an API error or an HTTP error, becomes a failed ApiMessageModel
 * keyed by the matching ApiUrlData entry and emitted through the view model.
 */
package com.dalvoza.chicTrip.UI.Login

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationViewModel.BasicInformationEditDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Only 0, 1 and 2 have their own branches; any other integer falls into the travel-preference
 * branch, so a new call type needs its own case ahead of else.
 */
class LoginProfileApiListener (
        private val viewModel: LoginViewModel,
        private val apiType: Int
): OnApiListener<JSONObject> {

    override fun onApiSuccess(result: JSONObject, statusCode: Int) {
        when (apiType) {
            // GET_MEMBER_CENTER_INFO
            0 -> {
                // viewModelScope runs the handler on the main thread and cancels it if the view
                // model is cleared; onApiSuccess returns without waiting for it.
                viewModel.viewModelScope.launch {
                    viewModel.handleMemberCenterInfoResponse(result)
                }
            }

            // GET_UPDATE_MEMBER_CENTER_INFO
            1 -> {
                viewModel.viewModelScope.launch {
                    viewModel.handleUpdateMemberCenterInfoResponse(result)
                }
            }

            // GET_CONFIG
            2 -> {
                // The config and travel-preference branches run synchronously and emit success
                // with an empty message only after the data is stored.
                val dataJsonObject = JsonObjectService.getJsonObject(result, "data")

                viewModel.mAppConfigDao.updateAppConfigInfo(dataJsonObject)
                viewModel.emitApiMessage(ApiMessageModel(ApiUrlData.GET_CONFIG, true, ""))
            }

            // GET_MEMBER_TRAVEL_PREFER_GET_PROCESS
            else -> {
                val dataJsonObject = JsonObjectService.getJsonObject(result, "data")

                val myBasicInformationDataModel = BasicInformationEditDataModel()
                // Replaces whatever basic information data the view model held before.
                viewModel.basicInformationData = BasicInformationEditDataModel.fromJson(dataJsonObject)

                viewModel.emitApiMessage(ApiMessageModel(ApiUrlData.GET_MEMBER_TRAVEL_PREFER_GET_PROCESS, true, ""))

            }
        }

    }

    override fun onApiError(result: JSONObject, errorCode: String, statusCode: Int) {
        when (apiType) {
            // GET_MEMBER_CENTER_INFO
            0 -> {
                // Only the member-center errors pass the raw response body as the message; the
                // config and travel-preference errors send just the code and status.
                val messageString = result.toString()
                viewModel.emitApiMessage(ApiMessageModel(ApiUrlData.GET_MEMBER_CENTER_INFO, false, errorCode, statusCode,messageString))
            }

            // GET_UPDATE_MEMBER_CENTER_INFO
            1 -> {
                val messageString = result.toString()
                viewModel.emitApiMessage(ApiMessageModel(ApiUrlData.GET_UPDATE_MEMBER_CENTER_INFO, false, errorCode, statusCode,messageString))
            }

            // GET_CONFIG
            2 -> {
                viewModel.emitApiMessage(ApiMessageModel(ApiUrlData.GET_CONFIG, false, errorCode, statusCode))

            }

            // GET_MEMBER_TRAVEL_PREFER_GET_PROCESS
            else -> {
                viewModel.emitApiMessage(ApiMessageModel(ApiUrlData.GET_MEMBER_TRAVEL_PREFER_GET_PROCESS, false, errorCode, statusCode))

            }
        }
    }

    override fun onHttpError(errorCode: String, statusCode: Int) {
        when (apiType) {
            // GET_MEMBER_CENTER_INFO
            0 -> {
                // HTTP errors carry no response body, so every branch emits only the error code
                // and status.
                viewModel.emitApiMessage(ApiMessageModel(ApiUrlData.GET_MEMBER_CENTER_INFO, false, errorCode, statusCode))
            }

            // GET_UPDATE_MEMBER_CENTER_INFO
            1 -> {
                viewModel.emitApiMessage(ApiMessageModel(ApiUrlData.GET_UPDATE_MEMBER_CENTER_INFO, false, errorCode, statusCode))
            }

            // GET_CONFIG
            2 -> {
                viewModel.emitApiMessage(ApiMessageModel(ApiUrlData.GET_CONFIG, false, errorCode, statusCode))

            }

            // GET_MEMBER_TRAVEL_PREFER_GET_PROCESS
            else -> {
                viewModel.emitApiMessage(ApiMessageModel(ApiUrlData.GET_MEMBER_TRAVEL_PREFER_GET_PROCESS, false, errorCode, statusCode))

            }
        }
    }
}
