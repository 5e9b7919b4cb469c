/*
 * Handles the response to a route-setting change. The response's "data" field is the new update
 * time. The handler stores that time in the itinerary list and in the database copy, then
 * refetches the schedule detail, tagged PUT_SET_TSD_ROUTE.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModelApiService
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.DataModel.TsdListDataModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleDetailRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutSetTSDRouteRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService

import org.json.JSONObject

fun putTsdRouteBody(data: JSONObject, putSetTSDRouteRequest: PutSetTSDRouteRequest, viewModel: TravelDetailFragmentViewModel, endTsd: TsdListDataModel){
    //  旅遊天規劃單元 (接Api所得資料 (設定路線)), 此Api為修改設定路線後得到的設定路線修改時間

    val updateTime = JsonObjectService.getLong(data, "data")
    //  1. 更新 ItineraryList 中的指定id旅遊行程的更新時間
    ItineraryListDataService.updateItineraryUpdateTimeById(putSetTSDRouteRequest.travelScheduleId, updateTime)
    //  2. 更新房間中的 指定id的行程更新時間
    viewModel.updateDBTravelScheduleUpdateTime(putSetTSDRouteRequest.travelScheduleId, updateTime)
    //  3. 呼叫api  GET TRAVEL LIST DETAIL / 攜帶行程id與更新時間  撈此單次的旅遊天規劃詳細資料 TsdList Now
    with(BaseViewModelApiService) {
        // The flag is passed by name as isRouting and is true only when the day is not being
        // edited.
        viewModel.callGetTravelScheduleDetailApi(
            GetTravelScheduleDetailRequest(
                putSetTSDRouteRequest.travelScheduleId,
                updateTime,
                isRouting = !endTsd.isEdit
            ),
            "PUT_SET_TSD_ROUTE"
        )
    }
}
