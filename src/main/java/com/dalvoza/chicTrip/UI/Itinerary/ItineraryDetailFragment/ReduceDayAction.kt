/*
 * Shortens the itinerary by one day when invoked as a callback, given the day list and the chosen
 * day number. It looks up that day and derives a new end date from the itinerary's current one. It
 * then either calls the reduce-day API or closes the wait dialog when the derived date is empty.
 * An analytics event is sent on every invocation, even when no day is found or no itinerary is
 * loaded.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getItinerary
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel

/**
 * @Description
 * 減少一天
 */
internal class ReduceDayAction (private val fragment:ItineraryDetailFragment, private val dayList: List<ItineraryInfoDayDataModel>,
                                private val day: Int): () -> Unit {
    override fun invoke() {
        val endDay = dayList.find {it.day == day }
        val lastIndex = dayList.size - 1

        fragment.viewModel.itineraryDataService.getItinerary()?.let { itinerary ->
            if (endDay == null) return@let
            // The wait dialog opens before the end date is derived, so the empty-date branch below
            // must dismiss it itself.
            fragment.showWaitDialog()

            val startDateTimeStamp: String = itinerary.startDate
            val endDateTimeStamp: String = reducedEndDate(itinerary.endDate)

            if (endDateTimeStamp.isEmpty()) {
                fragment.dismissWaitDialog()
            } else {
                callReduceDayApi(fragment, endDay, lastIndex, startDateTimeStamp, endDateTimeStamp)
            }
        }
        //GA
        ItineraryDetailFragmentGABuilder().onTSDDeleteDay(
            itineraryId = fragment.viewModel.itineraryId
        )
    }
}
