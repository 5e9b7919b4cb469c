package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder

class LiveItineraryDetailAction(
    private val fragment: HomeFragment
) {
    private fun performAction(){
        // A null or empty itinerary id skips both the detail view and the analytics event.
        fragment.mViewModel.itineraryFlow.value?.itinerary?.id?.takeIf { it.isNotEmpty() }?.let { itineraryId ->
            showItineraryDetail(fragment, itineraryId)
            // Reads the flow again for the live state label.
            fragment.mViewModel.itineraryFlow.value?.let {
                com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder().onHomeCTABtn(it.liveState.description)
            }
        }
    }
    operator fun invoke() = performAction()
}
