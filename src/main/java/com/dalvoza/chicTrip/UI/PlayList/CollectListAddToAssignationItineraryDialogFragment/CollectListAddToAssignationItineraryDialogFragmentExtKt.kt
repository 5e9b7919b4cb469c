/*
 * Extension on the dialog fragment that requests one itinerary's detail by the id and update time
 * in argumentModel, and routes the reply to TravelScheduleDetailApiListener, which rebuilds the
 * day list and reports status.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleDetailRequest

/**
 * Load Play List - 取得指定行程資料.
 * @param loading 是否要顯示 Loading 提示窗.
 */
fun CollectListAddToAssignationItineraryDialogFragment.loadTravelScheduleDetail(loading: Boolean){
    if (loading) showWaitDialog()
    val request = GetTravelScheduleDetailRequest(
        argumentModel.travelScheduleId,
        argumentModel.travelScheduleUpdateTime
    )
    // General error handling is switched off, so failures reach only the listener's error
    // callbacks, which forward them as status messages.
    ApiService().httpResponseData(
        AppClientManager.create(ApiRepositories::class.java).getTravelScheduleDetailAPI(request.travelScheduleId, request.travelScheduleUpdateTime ),
        TravelScheduleDetailApiListener(viewModelDelegate),
        isGeneralErrorHandlingProcessEnable = false
    )
}
