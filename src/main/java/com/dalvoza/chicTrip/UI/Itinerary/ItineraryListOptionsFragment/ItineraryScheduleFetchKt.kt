package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import com.google.android.gms.internal.mlkit_vision_barcode.b_2
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getUpdateTime
import permission.PermissionChecker

/**
 * Requests the schedule detail for the current itinerary, sending its stored update time. The
 * response goes to ItineraryOperationApiListener with type 1, which decides what to do with the
 * result.
 */
fun ItineraryListOptionsFragmentViewModel.fetchTravelSchedule() {
    val itineraryData =
        ItineraryDataService.init(PermissionChecker.plist(), this.currentItinerary.get().id)
    // builds the ApiRepositories client through AppClientManager
    val apiService: ApiRepositories =
        b_2.m(AppClientManager.Companion, ApiRepositories::class.java, "create(...)") as ApiRepositories
    val call = apiService.getTravelScheduleDetailAPI(
        itineraryData.mItineraryId,
        itineraryData.getUpdateTime()
    )
    // The call is only queued here, so nothing after this line can rely on the response having
    // arrived.
    ApiService().httpResponseData(
        call,
        ItineraryOperationApiListener(this, itineraryData, 1)
    )
}
