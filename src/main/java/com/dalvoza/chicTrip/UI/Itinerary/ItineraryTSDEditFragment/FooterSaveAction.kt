/*
 * Saves the edited schedule item. It shows the wait dialog and copies the edit state into a
 * PutTravelScheduleDetailEditRequest. It fills the custom time strings on the IO dispatcher and
 * waits for them. It then sends the edit request through ApiService, with
 * TravelDetailEditApiCallback handling the response. Last, it logs an analytics event built from
 * the first tsdObservable item. Every read of the edit state casts it to ItineraryTsdEditModel, so
 * any other value there throws.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailEditRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getUpdateTime
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import itinerary.model.ItineraryTsdEditModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers

internal class FooterSaveAction(
    private val fragment: ItineraryTSDEditFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.showWaitDialog()

        val request = PutTravelScheduleDetailEditRequest()
        val editState = fragment.viewModel.editState.value as ItineraryTsdEditModel
        request.tsdId = editState.id
        request.name = editState.name
        request.poiClassificationId = editState.categoryId
        request.stayTime = editState.stayTime
        // Both flags are sent as 1 for true and 0 for false.
        request.isUseCustomArrivalTime = if (editState.useCustomArrivalTime) 1 else 0
        request.isUseCustomDepartureTime = if (editState.useCustomDepartureTime) 1 else 0

        // Awaited before the API call, so customArrivalTime and customDepartureTime are already
        // set when the request fields are read below.
        scope.async(Dispatchers.IO) {
            FooterCustomTimesAction(fragment, request).invoke(this)
        }.await()

        val itineraryDataService = fragment.viewModel.itineraryDataService

        fragment.viewModel.editState.value.toString()

        // Besides the request fields, the call carries the view model's itineraryId and the update
        // time read from the itinerary data service; the response goes to
        // TravelDetailEditApiCallback.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).putTravelDetailEditInfoAPI(
                request.tsdId,
                request.name,
                request.poiClassificationId,
                request.stayTime,
                request.isUseCustomArrivalTime,
                request.customArrivalTime,
                request.isUseCustomDepartureTime,
                request.customDepartureTime,
                fragment.viewModel.itineraryId,
                itineraryDataService.getUpdateTime()
            ),
            TravelDetailEditApiCallback(fragment.viewModel, 1)
        )

        // blockingFirst holds this coroutine's thread until tsdObservable emits, and that first
        // item goes into the analytics event.
        val itineraryInfoTsdDataModel: ItineraryInfoTsdDataModel =
            fragment.viewModel.tsdObservable.blockingFirst()
        // An itinerary id missing from the arguments is sent as an empty string.
        ItineraryDetailFragmentGABuilder().onTSDEditPOI(
            fragment.requireArguments().getString("mItineraryId") ?: "",
            itineraryInfoTsdDataModel
        )
    }
}
