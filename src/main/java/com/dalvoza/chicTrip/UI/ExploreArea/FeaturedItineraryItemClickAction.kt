/*
 * Handles a tap on a featured itinerary by hiding the search keyboard and opening the expert
 * itinerary detail as a dialog, with the schedule id as its argument. It then reports the tap with
 * the itinerary's name, id, position, tag, expert and destination and the fragment's tour location
 * names.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.FeaturedItineraryObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreArea.ExploreAreaFragmentGABuilder

internal class FeaturedItineraryItemClickAction(
    private val fragment: ExploreAreaDialogFragment
) : (FeaturedItineraryObject, Int) -> Unit {
    /**
     * requireActivity() and the BaseActivity cast throw unless the fragment is attached to a
     * BaseActivity. Location names are joined with ';', so locations A and B give "A;B".
     */
    override fun invoke(itinerary: FeaturedItineraryObject, position: Int) {
        // Spread into bundleOf, this single pair becomes the detail fragment's arguments under key
        // mItineraryId.
        val args = arrayOf(
            "mItineraryId" to itinerary.travelScheduleId
        )
        val itineraryId = itinerary.travelScheduleId

        // Hide the keyboard before opening the detail
        fragment.mBinding.searchView.clearFocusAndHideKeyboard()

        // Open the itinerary detail as a dialog
        (fragment.requireActivity() as BaseActivity).showDialogFragment(
            ExpertItineraryDetailFragment().apply { arguments = bundleOf(*args) },
            4100
        )

        // GABuilder: track user behavior
        ExploreAreaFragmentGABuilder().onExploreAreaHighlights(
            itinerary.name,
            itineraryId,
            position,
            itinerary.tag,
            itinerary.expertName,
            itinerary.destination,
            fragment.exploreTourLocations.map { it.name }.joinToString(";")
        )
    }
}
