/*
 * Builds a request to remove one day from the itinerary shown in the fragment and sends it through
 * ApiService. Its fields are first gathered into a DeleteTravelScheduleDayRequest, then read back
 * out as separate arguments to deleteTravelScheduleDayAPI. The reply goes to the fragment's view
 * model through an ItineraryDetailApiListener tagged 0.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeleteTravelScheduleDayRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel

internal fun callReduceDayApi(
    fragment: ItineraryDetailFragment,
    dayData: ItineraryInfoDayDataModel,
    totalDay: Int,
    startDay: String,
    endData: String
) {
    val deleteTravelScheduleDayRequest: DeleteTravelScheduleDayRequest =
        DeleteTravelScheduleDayRequest()
            .apply {
                this.id = fragment.itineraryId
                this.deleteDay = dayData.day
                this.totalDay = totalDay
                this.startDate = startDay
                this.endDate = endData
                // getUpdateTime is an extension declared inside ItineraryDataServiceExtension, so
                // it can only be called within its scope, here opened with `with`.
                this.updateTime = with(ItineraryDataServiceExtension) {
                    fragment.viewModel.itineraryDataService.getUpdateTime()
                }
            }
    val vModel = fragment.viewModel
    val mCall = AppClientManager
        .create<ApiRepositories>(ApiRepositories::class.java)
        .deleteTravelScheduleDayAPI(
            deleteTravelScheduleDayRequest.id,
            deleteTravelScheduleDayRequest.deleteDay,
            deleteTravelScheduleDayRequest.startDate,
            deleteTravelScheduleDayRequest.endDate,
            deleteTravelScheduleDayRequest.totalDay,
            deleteTravelScheduleDayRequest.updateTime
        )
    val mApiService = ApiService()
    // The listener's second argument tags which call produced the reply: 0 here, 5 for the expert
    // tour like.
    mApiService.httpResponseData(
        mCall,
        ItineraryDetailApiListener(vModel, 0)
    )
}
