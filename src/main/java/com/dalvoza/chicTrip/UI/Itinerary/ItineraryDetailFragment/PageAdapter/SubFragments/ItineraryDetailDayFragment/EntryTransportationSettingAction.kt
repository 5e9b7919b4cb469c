/*
 * Sends a change to a day's default transport route. invoke takes a flag for applying to all and a
 * traffic-action string, then shows the wait dialog. Inside an IO coroutine in the fragment's
 * lifecycle scope, it builds a put call from the itinerary id, the last update time, the day and
 * the action. The call goes to ApiService.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class EntryTransportationSettingAction(
    private val fragment: ItineraryDetailDayFragment,
    private val dayModel: ItineraryInfoDayDataModel
) : (Boolean, String) -> Unit {
    override fun invoke(isUpdateAll: Boolean, trafficAction: String) {
        fragment.showWaitDialog()

        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // The timestamp comes from viewModel.lastUpdateTime, not the data service. isUpdateAll
            // becomes an integer, so true is sent as 1 and false as 0.
            val call = AppClientManager.getClient()
                .create(ApiRepositories::class.java)
                .putTravelScheduleDetailEditDayDefaultRouteAPI(
                    fragment.viewModel.itineraryId,
                    fragment.viewModel.lastUpdateTime,
                    dayModel.day,
                    trafficAction,
                    if (isUpdateAll) 1 else 0
                )

            // The listener gets 8, while the delete action passes 1.
            ApiService().httpResponseData(call, ItineraryDetailApiListener(fragment.viewModel, 8))
        }
    }
}
