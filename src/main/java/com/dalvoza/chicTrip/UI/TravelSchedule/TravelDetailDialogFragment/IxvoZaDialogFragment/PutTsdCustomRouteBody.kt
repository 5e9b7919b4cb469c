/*
 * Handles a custom-route save response. It reads the returned update time and writes it to both
 * the itinerary list and the database copy of the schedule, then refetches the schedule detail
 * with that same time. The local stores are updated before the refetch is issued.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModelApiService
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.DataModel.TsdListDataModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleDetailRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutSetTSDCustomRouteRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService

import org.json.JSONObject

fun putTsdCustomRouteBody(data: JSONObject, putSetTSDCustomRouteRequest: PutSetTSDCustomRouteRequest, viewModel: TravelDetailFragmentViewModel, endTsd: TsdListDataModel){
    //  旅遊天規劃單元 (接Api所得資料 (自訂路線))

    val updateTime = JsonObjectService.getLong(data, "data")
    // The "data" field is read as a Long update time and is used for both local stores and the
    // follow-up request.
    ItineraryListDataService.updateItineraryUpdateTimeById(putSetTSDCustomRouteRequest.travelScheduleId, updateTime)
    viewModel.updateDBTravelScheduleUpdateTime(putSetTSDCustomRouteRequest.travelScheduleId, updateTime)
    //  3. 呼叫api  GET TRAVEL LIST DETAIL / 攜帶行程id與更新時間  撈此單次的旅遊天規劃詳細資料 TsdList Now
    with(BaseViewModelApiService) {
        // The with block makes BaseViewModelApiService the receiver this call is resolved against;
        // the last argument tags the call as coming from the custom-route save.
        viewModel.callGetTravelScheduleDetailApi(
            GetTravelScheduleDetailRequest(
                putSetTSDCustomRouteRequest.travelScheduleId,
                updateTime,
                !endTsd.isEdit
            ),
            "PUT_SET_TSD_CUSTOM_ROUTE"
        )
    }
}
