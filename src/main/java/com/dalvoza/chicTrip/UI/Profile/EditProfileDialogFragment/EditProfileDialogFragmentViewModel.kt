package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import app.callback.WrappedCallback
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts from an all-empty model; StateFlow skips emitting a value equal to the current one.
 */
class EditProfileDialogFragmentViewModel : BaseViewModel() {

    // 個人資料
    val dataModel: MutableStateFlow<EditProfileDataModel> = MutableStateFlow(
        EditProfileDataModel()
    )

    /**
     * Asks for the address where a Hotai-bound member edits the base info; WrappedCallback kind 27
     * keeps the address in the data model and reports GET_HOTAI_MODIFY_REDIRECT_URI.
     */
    fun hotaiModifyRedirectUriReq() {
        val call = AppClientManager.create(ApiRepositories::class.java).getHotaiModifyRedirectUriAPI()
        ApiService().httpResponseData(call, WrappedCallback(this, 27))
    }
}
