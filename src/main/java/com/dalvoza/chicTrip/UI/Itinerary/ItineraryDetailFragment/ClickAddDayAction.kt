package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddOneDayToTheEndRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getUpdateTime
import kotlinx.coroutines.launch

/**
 * @Description
 * 點在最後面加一天
 */
internal fun ItineraryDetailFragment.clickAddDayAction() {
    // lifecycleScope cancels the request if the fragment is destroyed before it finishes.
    lifecycleScope.launch {
        val request =PostTravelScheduleAddOneDayToTheEndRequest(
            travelScheduleId = itineraryId,
            updateTime = viewModel.itineraryDataService.getUpdateTime()
        )
        viewModel.postTravelScheduleAddOneDayToTheEndAPI(request)
    }
}
