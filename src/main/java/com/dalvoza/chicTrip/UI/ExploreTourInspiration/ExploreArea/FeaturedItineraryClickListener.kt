package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragment
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel.FeaturedItineraryObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreArea.ExploreAreaFragmentGABuilder

/**
 * onClickListener for featured itineraries item click.
 * Clicking on an item on the highlights section launches the experts' itinerary dialog,
 * or the login flow when the user is not logged in
 */
internal class FeaturedItineraryClickListener (private val fragment: ExploreAreaDialogFragment) : Function2<FeaturedItineraryObject, Int, Unit> {
    override fun invoke(itinerary: FeaturedItineraryObject, position: Int) {
        val travelScheduleId = itinerary.travelScheduleId
        // When not logged in, the login flow opens instead of the dialog; the analytics event
        // below is still sent in both cases.
        if (!fragment.viewModel.checkIsLogin())
            (fragment.requireActivity() as BaseActivity).loginAction()
        else {
            fragment.binding.searchView.clearFocusAndHideKeyboard() // Close search area focus
            (fragment.requireActivity() as BaseActivity).showDialogFragment(
                ExpertsItineraryDialogFragment.getInstance(travelScheduleId, ExpertsItineraryEntry),
                4100
            )
        }

        //GA Explore Area Highlights
        ExploreAreaFragmentGABuilder().onExploreAreaHighlights(itinerary.name,
            itinerary.travelScheduleId,
            position,
            itinerary.tag,
            itinerary.expertName,
            itinerary.destination,
            fragment.exploreTourLocations.map {
                // Location names are joined with ";", so locations "A" and "B" are logged as
                // "A;B".
                it.locationName }.joinToString(";"))
    }
}
