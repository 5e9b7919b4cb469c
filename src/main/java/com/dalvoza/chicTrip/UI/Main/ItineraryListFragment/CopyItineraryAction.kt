/*
 * Copies one itinerary on the server when invoked. It shows a wait dialog on the calling thread,
 * then, on the IO dispatcher, builds a CopyTravelScheduleRequest from the itinerary's id and
 * update time. It passes the copy call to ApiService with ApiResponseCallback code 0.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.CopyTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CopyItineraryAction(
    private val fragment: ItineraryListFragment,
    private val itinerary: ItineraryDataModel
) : () -> Unit {

    override fun invoke() {
        // The dialog is shown before the coroutine starts, so it is already visible while the
        // request runs; nothing in this class hides it.
        fragment.showWaitDialog()
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val viewModel = fragment.viewModel
            // The request object only carries the id and update time, and both fields are read
            // straight back into the API call below.
            val requestData = CopyTravelScheduleRequest(itinerary.id, itinerary.updateTime)
            ApiService().httpResponseData(
                AppClientManager.create(ApiRepositories::class.java).postTravelScheduleCopyAPI(
                    requestData.travelScheduleId,
                    requestData.travelScheduleUpdateTime
                ),
                ApiResponseCallback(viewModel, 0)
            )
        }
    }
}
