package com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationViewModel

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.UpdateMemberBasicInfoRequest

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
        // Whatever editData holds at call time is sent with no check, so an empty birthday goes
        // out as is.
        val dataModel = editData.memberBasicInfoDataModel
        // Only birthday and gender are sent; isNewInit is never part of the request.
        val requestData = UpdateMemberBasicInfoRequest (
            birthday = dataModel.Birthday,
            gender = dataModel.gender
        )
        val api = AppClientManager.client.create(ApiRepositories::class.java)
            .putSkipUpdateMemberBasicInfoAPI(
                requestData.birthday,
                requestData.gender
            )
        LogEventApiService().httpResponseData(api)
    }

    /*
    * 略過會員基本資料: the skip is reported with what the member has entered so far
    */
    fun skipMemberBasicInfo() {
        val dataModel = editData.memberBasicInfoDataModel
        LogEventApiService().httpResponseData(
            AppClientManager.client.create(ApiRepositories::class.java)
                .putSkipUpdateMemberBasicInfoAPI(dataModel.Birthday, dataModel.gender)
        )
    }
    // endregion
}
