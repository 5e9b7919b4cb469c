/*
 * Handles the delete action for a single itinerary. It shows a wait dialog with the localized
 * removing text, then starts a coroutine on the IO dispatcher in the fragment's lifecycleScope to
 * send the request.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeleteTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Deletes one itinerary on the server, then hands the response to ItineraryItemActionListener with code 0
 * and the request data.
 */
internal class DeleteItineraryAction(
    private val fragment: ItineraryListFragment,
    private val itinerary: ItineraryDataModel
) : () -> Unit {

    override fun invoke() {
        val msg = fragment.requireContext().getString(R.string.apiStateMessage_removing)
        // The dialog is shown on the calling thread before the coroutine starts, so it is visible
        // while the request is still being built.
        fragment.showWaitDialog(text = msg)
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val viewModel = fragment.viewModel
            // One request instance is built here. Its id feeds the API call, and the same object
            // is given to the listener, so the listener receives exactly the request the call was
            // made with.
            val requestData = DeleteTravelScheduleRequest(itinerary.id)
            ApiService().httpResponseData(
                AppClientManager.create(ApiRepositories::class.java).deleteTravelScheduleAPI(
                    requestData.id
                ),
                ItineraryItemActionListener(0, viewModel, requestData)
            )
        }
    }
}
