/*
 * Runs when the user confirms the alert about removing days that still hold TSD entries. It
 * refreshes the itinerary, then reports the day deletion to analytics, the same steps as the
 * no-TSD branch of ReduceDayConfirmAction.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

class RemoveHaveTsdAlertAction (private val fragment: AlleRenReducedDialogFragment): () -> Unit{
    override fun invoke() {
        ItineraryRefresher.refresh(fragment)
        ItineraryDetailFragmentGABuilder().onTSDSettingDeleteDay(
            with(ItineraryDataServiceExtension) {
                // A null itinerary skips the analytics call, but the refresh has already happened.
                ItineraryDataService.init(fragment.requireContext(), fragment.getItineraryId()).getItinerary()
            } ?: return
        )
    }
}
