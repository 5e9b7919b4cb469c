/*
 * Runs when the delete-day alert is confirmed. It looks up the day's data and the loaded
 * itinerary, shows a wait dialog and shortens the end date with reducedEndDate. It then runs
 * callReduceDayApi on an IO coroutine in the fragment's lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.reducedEndDate
import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getItinerary
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ConfirmReduceDayAction(
    private val fragment: ItineraryMapFindAttractionFragment,
    private val dayList: List<ItineraryInfoDayDataModel>,
    private val day: Int
) : () -> Unit {

    override fun invoke() {
        val dayData = dayList.firstOrNull { it.day == day }
        // This is the total after deletion, so 4 days in dayList gives 3.
        val iniLastDay = dayList.size - 1
        val itinerary = fragment.viewModel.itineraryDataService.getItinerary()

        if (itinerary != null && dayData != null) {
            fragment.showWaitDialog()

            val startDate = itinerary.startDate
            val endDate = reducedEndDate(itinerary.endDate)
            // An empty end date stops the action here and closes the wait dialog opened above.
            if (endDate.isEmpty()) {
                fragment.dismissWaitDialog()
                return
            }

            fragment.lifecycleScope.launch(Dispatchers.IO) {
                callReduceDayApi(fragment, dayData, iniLastDay, startDate, endDate)
            }
        }
    }
}
