/*
 * Handles the date picker's chosen start and end dates. If the loaded itinerary already has those
 * dates, the flight is added straight away. Otherwise a wait dialog is shown and a request to
 * change the itinerary's dates is sent, carrying the stored update time. A click log record is
 * sent on every call, even when no itinerary is loaded.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.FlightDetailFragmentApiService.callPutModifyItineraryStartTime
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutModifyItineraryStartTimeRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getItinerary
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getUpdateTime
import com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleFindFlightBuryPoint.TravelScheduleFindFlightBuryPointFactory

/**
 * 日期選擇器 UI 回傳事件
 */
internal class InitOnClickEventCallback(
    private val fragment: FlightDetailFragment
) : (String, String) -> Unit {

    override fun invoke(startDate: String, endDate: String) {
        val itineraryModel = fragment.viewModel.itineraryDataService.getItinerary()

        // With no itinerary loaded, neither adding nor date changing happens, but the click log
        // below is still sent.
        itineraryModel?.let { itinerary ->
            // 判斷是否修改行程開始結束日期
            // 沒有修改行程開始結束日期 → 不用執行修改行程的開始結束日期
            val status = if (startDate == itinerary.startDate) {
                // Dates count as unchanged only when both strings match, e.g. the same start with
                // a different end gives false and takes the date change path.
                itineraryModel.endDate == endDate
            } else false
            // The date change path does not add the flight itself; its success handler stores the
            // update time returned by the server in place of the one sent here.
            if (status) {
                // 不用修改行程開始結束日期，直接加入航班到行程中
                FlightItineraryAddHelper.addFlightItinerary(fragment)
            } else {
                // 修改行程開始結束日期，在執行加入航班到行程中
                // 顯示等待提示框
                fragment.showWaitDialog()
                // api 調用：更改行程開始結束日期
                fragment.viewModel.callPutModifyItineraryStartTime(
                    PutModifyItineraryStartTimeRequest(
                        itinerary.id, startDate, endDate,
                        fragment.viewModel.itineraryDataService.getUpdateTime()
                    )
                )
            }
        }
        // 紀錄埋點：跳行程 + 航班
        val buryPoint = TravelScheduleFindFlightBuryPointFactory("FLIGHT_DETAIL_ADD_ITINERARY")
        fragment.viewModel.callPostRecordOnClickLineLogApi(
            PostRecordOnClickLinkLogRequest(buryPoint.externalLink, buryPoint.code)
        )
    }


}
