/*
 * Handles a flight-route save response. It follows the same steps as the custom-route handler: it
 * reads the Long update time from "data", stores it in the itinerary list and the database, and
 * then refetches the schedule detail. The refetch carries the same update time and is tagged
 * PUT_SET_TSD_FLIGHT_ROUTE.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModelApiService
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.DataModel.TsdListDataModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleDetailRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutSetTSDFlightRouteRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService

import org.json.JSONObject

fun putTsdFlightRouteBody(data: JSONObject, putSetTSDFlightRouteRequest: PutSetTSDFlightRouteRequest, viewModel: TravelDetailFragmentViewModel, endTsd: TsdListDataModel){
    //  旅遊天規劃單元 (接Api所得資料 (航班路線))

    val updateTime = JsonObjectService.getLong(data, "data")
    //  1. 更新 ItineraryList 中的指定id旅遊行程的更新時間
    ItineraryListDataService.updateItineraryUpdateTimeById(putSetTSDFlightRouteRequest.travelScheduleId, updateTime)
    //  2. 更新房間中的 指定id的行程更新時間
    viewModel.updateDBTravelScheduleUpdateTime(putSetTSDFlightRouteRequest.travelScheduleId, updateTime)
    //  3. 呼叫api  GET TRAVEL LIST DETAIL / 攜帶行程id與更新時間  撈此單次的旅遊天規劃詳細資料 TsdList Now
    with(BaseViewModelApiService) {
        // The refetch uses the schedule id from the flight request, so the detail that gets
        // reloaded is the one whose time was just stored.
        viewModel.callGetTravelScheduleDetailApi(
            GetTravelScheduleDetailRequest(
                putSetTSDFlightRouteRequest.travelScheduleId,
                updateTime,
                !endTsd.isEdit
            ),
            "PUT_SET_TSD_FLIGHT_ROUTE"
        )
    }
}
