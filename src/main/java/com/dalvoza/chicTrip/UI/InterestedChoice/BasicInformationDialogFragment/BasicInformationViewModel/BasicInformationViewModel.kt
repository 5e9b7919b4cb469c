/*
 * Sends the member's basic information held in editData to the server in one of two ways. An
 * update reports its outcome through emitApiMessage, while a skip event reports nothing back.
 * Callers fill editData.memberBasicInfoDataModel before calling either method, since both read its
 * gender and Birthday at call time.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationViewModel

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.UpdateMemberBasicInfoRequest
import org.json.JSONObject

/**
 * ViewModel: 提供會員基本資料處理功能。
 */
class BasicInformationViewModel: BaseViewModel() {
    // region 屬性

    var editData = BasicInformationEditDataModel()

    // endregion

    // region 公開函數

    /*
    * 呼叫 API 更新會員基本資料
    */
    fun updateMemberBasicInfo() {
        val dataModel = editData.memberBasicInfoDataModel
        // The request object only relays the two fields, and its values are passed to the API call
        // separately below.
        val requestData = UpdateMemberBasicInfoRequest (
            birthday = dataModel.Birthday,
            gender = dataModel.gender
        )
        val api = AppClientManager.client.create(ApiRepositories::class.java)
            .putUpdateMemberBasicInfoAPI(
                requestData.birthday,
                requestData.gender
            )
        // The dialog goes on (BasicInformationDialogFragment.onApiState) once PUT_UPDATE_MEMBER_BASIC_INFO succeeds.
        ApiService().httpResponseData(api, object : OnApiListener<JSONObject> {
            // Every outcome is tagged PUT_UPDATE_MEMBER_BASIC_INFO so observers can tell it apart
            // from other API messages. A success carries an empty message.
            override fun onApiSuccess(data: JSONObject, responsecode: Int) =
                emitApiMessage(ApiMessageModel(ApiUrlData.PUT_UPDATE_MEMBER_BASIC_INFO, true, ""))

            // An API error also passes the response code and the response body as a JSON string.
            override fun onApiError(data: JSONObject, message: String, responsecode: Int) =
                emitApiMessage(ApiMessageModel(ApiUrlData.PUT_UPDATE_MEMBER_BASIC_INFO, false, message, responsecode, data.toString()))

            // An HTTP error arrives without a JSON body, so only the message and code are passed
            // on.
            override fun onHttpError(message: String, responsecode: Int) =
                emitApiMessage(ApiMessageModel(ApiUrlData.PUT_UPDATE_MEMBER_BASIC_INFO, false, message, responsecode))
        })
    }

    /*
    * 略過會員基本資料: the skip is reported with what the member has entered so far
    */
    fun skipMemberBasicInfo() {
        val dataModel = editData.memberBasicInfoDataModel
        // The skip goes through LogEventApiService with no listener, so its result never reaches
        // emitApiMessage.
        LogEventApiService().httpResponseData(
            AppClientManager.client.create(ApiRepositories::class.java)
                .putSkipUpdateMemberBasicInfoAPI(dataModel.Birthday, dataModel.gender)
        )
    }
    // endregion
}
