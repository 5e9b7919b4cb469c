/*
 * Deletes one TSD entry from an itinerary day on the server. Invoking the action shows the
 * fragment's wait dialog. It then starts an IO coroutine in the fragment's lifecycle scope, which
 * builds the delete call from the view model's itinerary id, the entry's id and day, and the data
 * service's update time. The call goes to ApiService with a listener built with 1.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DeleteTsdEventAction(
    private val fragment: ItineraryDetailDayFragment,
    private val tsd: ItineraryInfoTsdDataModel
) : () -> Unit {
    override fun invoke() {
        fragment.showWaitDialog()

        // The coroutine is tied to the fragment's lifecycle and runs the request off the main
        // thread.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val viewModel = fragment.viewModel
            // getUpdateTime is a member extension of ItineraryDataServiceExtension, so it has to
            // be called inside with(...).
            val call = AppClientManager.getClient()
                .create(ApiRepositories::class.java)
                .deleteTravelScheduleTSDAPI(
                    viewModel.itineraryId,
                    tsd.tsdId,
                    tsd.day,
                    with(ItineraryDataServiceExtension) { viewModel.itineraryDataService.getUpdateTime() }
                )

            // The listener gets 1 here, while the route-setting action passes 8.
            ApiService().httpResponseData(call, ItineraryDetailApiListener(viewModel, 1))
        }
    }
}
