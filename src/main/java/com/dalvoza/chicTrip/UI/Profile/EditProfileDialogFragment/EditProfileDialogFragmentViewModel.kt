package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

/**
 * Starts from an all-empty model; StateFlow skips emitting a value equal to the current one.
 */
class EditProfileDialogFragmentViewModel : BaseViewModel() {

    // 個人資料
    val dataModel: MutableStateFlow<EditProfileDataModel> = MutableStateFlow(
        EditProfileDataModel()
    )

    /**
     * Asks for the address where a Hotai-bound member edits the base info; the address is kept in
     * the data model before GET_HOTAI_MODIFY_REDIRECT_URI is reported.
     */
    fun hotaiModifyRedirectUriReq() {
        val call = AppClientManager.create(ApiRepositories::class.java).getHotaiModifyRedirectUriAPI()
        ApiService().httpResponseData(call, object : OnApiListener<JSONObject> {
            override fun onApiSuccess(data: JSONObject, responsecode: Int) {
                dataModel.value.modifyHotaiMemberInfoUri = JsonObjectService.getString(data, "data")
                emitApiMessage(ApiMessageModel("GET_HOTAI_MODIFY_REDIRECT_URI", true, ""))
            }

            override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
                emitApiMessage(ApiMessageModel("GET_HOTAI_MODIFY_REDIRECT_URI", false, message, responsecode, data.toString()))
            }

            override fun onHttpError(message: String, responsecode: Int) {
                emitApiMessage(ApiMessageModel("GET_HOTAI_MODIFY_REDIRECT_URI", false, message, responsecode))
            }
        })
    }
}
