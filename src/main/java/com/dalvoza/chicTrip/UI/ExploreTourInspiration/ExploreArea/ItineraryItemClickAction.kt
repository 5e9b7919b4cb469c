/*
 * Handles a tap on an itinerary in the explore-area list. Guests are sent to login, while
 * signed-in users get the expert itinerary dialog. In both cases an analytics event records the
 * tap.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreArea.ExploreAreaFragmentGABuilder

class ItineraryItemClickAction(private val fragment: ExploreAreaDialogFragment): (ExploreTourItineraryObject, Int) -> Unit {
    override fun invoke(itinerary: ExploreTourItineraryObject, index: Int) {
        if (!fragment.viewModel.checkIsLogin()) {
            (fragment.requireActivity() as BaseActivity).loginAction()
        } else {
            // Drops search focus and the keyboard before the dialog opens over the list.
            fragment.binding.searchView.clearFocusAndHideKeyboard()

            (fragment.requireActivity() as BaseActivity).showDialogFragment(
                ExpertsItineraryDialogFragment.defaultValue(
                    itinerary.travelScheduleId,
                    ExpertsItineraryEntry
                ),
                4100
            )
        }

        // Runs after either branch, so taps by guests are logged too. countryList joins location
        // names with semicolons, so Japan and Korea give "Japan;Korea", and no locations give an
        // empty string.
        ExploreAreaFragmentGABuilder().onExploreAreaList(
            eventLabel = itinerary.title,
            eventImageName = itinerary.travelScheduleId,
            eventIdIndex = index,
            eventUserKeyWord = "",
            locationGroup = itinerary.locationGroup,
            eventState = itinerary.state,
            countryList = fragment.exploreTourLocations.map { it.name }.joinToString(";"),
            listLabel = "行程攻略",
        )
    }
}
