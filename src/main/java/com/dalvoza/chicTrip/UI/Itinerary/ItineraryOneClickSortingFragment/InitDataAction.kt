/*
 * Builds the preview-settings request from the ViewModel's travel schedule id, its day and the
 * itinerary data service's update time, then hands the call to ApiService together with an
 * OneClickSortingApiListener built on the same ViewModel, which receives the response.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

/**
 * 從 API 取得初始資料並與 ViewModel 同步
 */
internal class InitDataAction(
    private val fragment: ItineraryOneClickSortingFragment
) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        val httpCall = AppClientManager.create(ApiRepositories::class.java)
            .getOneClickSortingPreviewSettingDataAPI(
                viewModel.travelScheduleId,
                viewModel.day,
                with(ItineraryDataServiceExtension) {
                    // The with block brings ItineraryDataServiceExtension's members into scope, so
                    // updateTime can be read on the service.
                    viewModel.itineraryDataService.updateTime
                }
            )
        ApiService().httpResponseData(
            httpCall,
            OneClickSortingApiListener(viewModel),
            isGeneralErrorHandlingProcessEnable = false
        )
    }
}
