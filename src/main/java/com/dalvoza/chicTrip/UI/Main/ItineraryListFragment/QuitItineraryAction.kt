/*
 * Runs the quit action for one itinerary. The wait dialog appears with its default text, whereas
 * delete passes a removing message. The request work then moves to a coroutine on the IO
 * dispatcher in the fragment's lifecycleScope.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.QuitTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends the quit request for one itinerary. It uses the same ItineraryItemActionListener as delete but
 * passes code 1, so the two outcomes stay distinct.
 */
internal class QuitItineraryAction(
    private val fragment: ItineraryListFragment,
    private val itinerary: ItineraryDataModel
) : () -> Unit {

    override fun invoke() {
        fragment.showWaitDialog()
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val viewModel = fragment.viewModel
            // The request holds the itinerary id as travelScheduleId. The same object is given to
            // the listener, so the listener sees the id the call used.
            val requestData = QuitTravelScheduleRequest(itinerary.id)
            ApiService().httpResponseData(
                AppClientManager.create(ApiRepositories::class.java)
                    .deleteQuitTravelScheduleAPI(requestData.travelScheduleId),
                ItineraryItemActionListener(1, viewModel, requestData)
            )
        }
    }
}
