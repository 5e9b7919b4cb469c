/*
 * Callback taking a data model: opens the fragment's edit dialog for it, then records an analytics
 * event for the edit route.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel

/**
 * Being a function type, it can be passed wherever a lambda is expected.
 */
internal class TsdEdit(private val fragment: ItineraryDetailFragment) :
    (ItineraryInfoTsdDataModel) -> Unit {
    override fun invoke(tsd: ItineraryInfoTsdDataModel) {
        fragment.showIxvoZaEditDialog(tsd)
        ItineraryDetailFragmentGABuilder().onMiniScheduleEditRoute()
    }
}
