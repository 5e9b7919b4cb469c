/*
 * Opens the detail screen for the selected item's itinerary and logs the item's live state to
 * analytics.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder

class LiveItineraryDetailAction(
    private val fragment: HomeFragment
) {
    private fun performAction(){
        // A null or empty itinerary id stops here, so neither the detail screen nor the log runs.
        fragment.viewModel.selectedItem.value?.getItinerary()?.id?.takeIf { it.isNotEmpty() }?.let { itineraryId ->
            fragment.showItineraryDetail(itineraryId)
            // selectedItem is read again for the label; if it is now null, only logging is
            // skipped.
            fragment.viewModel.selectedItem.value?.let {
                com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder().onHomeCTABtn(it.getLiveState().description)
            }
        }
    }
    operator fun invoke() = performAction()
}
