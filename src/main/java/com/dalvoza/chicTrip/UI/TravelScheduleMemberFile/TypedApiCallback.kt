package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Answer of a member-file request; [kind] says which: 0 a file list, reported under the API name
 * [arg] (a String), 2 the deletion of the file [arg] (a TravelSchedulerMemberFileDataModel).
 * Failures go to the view model's listener under the same API name.
 */
class TypedApiCallback(
    private val viewModel: TravelScheduleMemberFileViewModel,
    private val arg: Any,
    private val kind: Int
) : OnApiListener<JSONObject> {

    private fun apiType(): String = if (kind == 2) ApiUrlData.DELETE_FILE else arg as String

    override fun onApiSuccess(data: JSONObject, responsecode: Int) {
        viewModel.viewModelScope.launch {
            if (kind == 2) viewModel.onDeleteApiSuccess(data, arg as TravelSchedulerMemberFileDataModel)
            else viewModel.onGetFileListApiSuccess(arg as String, data)
        }
    }

    override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(apiType(), false, message, responsecode))
    }

    override fun onHttpError(message: String, responsecode: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(apiType(), false, message, responsecode))
    }
}
