/*
 * Callback for a drag reorder: submits the sort request through the fragment, then logs an
 * analytics event for the drag.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailSortRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder

internal class TsdSortDrag(private val fragment: ItineraryDetailFragment) :
    (PutTravelScheduleDetailSortRequest) -> Unit {
    override fun invoke(sortRequest: PutTravelScheduleDetailSortRequest) {
        // The request is passed on unchanged; the fragment handles submission.
        fragment.submitTsdSortRequest(sortRequest)
        ItineraryDetailFragmentGABuilder().onMiniScheduleDragPOI()
    }
}
