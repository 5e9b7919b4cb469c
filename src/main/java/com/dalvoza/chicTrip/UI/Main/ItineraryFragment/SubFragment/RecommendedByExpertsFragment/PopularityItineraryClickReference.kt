/*
 * Handles a tap on a popularity-ranked itinerary the same way the exclusive click handler does. It
 * opens the expert itinerary detail dialog keyed by the item's travelScheduleId, then logs a
 * list-click analytics event.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RecommendedByExpertsFragment.RecommendedByExpertsFragmentGABuilder

internal class PopularityItineraryClickReference(
    private val fragment: RecommendedByExpertsFragment
) : (ExploreTourItineraryObject, Int) -> Unit {
    override fun invoke(p1: ExploreTourItineraryObject, p2: Int) {
        with(fragment) {
            val activity = requireActivity() as BaseActivity
            val expertItineraryDetailFragment = ExpertItineraryDetailFragment().apply {
                arguments = bundleOf("mItineraryId" to p1.travelScheduleId)
            }
            activity.showDialogFragment(expertItineraryDetailFragment, 4100)
            // Unlike the exclusive click event, this call takes no type from the item. The index
            // is the adapter position passed in as p2.
            RecommendedByExpertsFragmentGABuilder().onExploreInspList(
                name = p1.name,
                travelId = p1.travelScheduleId,
                index = p2,
                author = p1.expertName,
                destination = p1.destination
            )
        }
    }
}
