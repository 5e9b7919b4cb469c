/*
 * Logs a one-time analytics impression when an exclusive itinerary item is reported visible; an
 * instance is called as an (item, position) function.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment

import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExclusiveItineraryObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RecommendedByExpertsFragment.RecommendedByExpertsFragmentGABuilder

internal class ExclusiveItineraryVisibilityReference(
    private val fragment: RecommendedByExpertsFragment
) : (ExclusiveItineraryObject, Int) -> Unit {
    override fun invoke(p1: ExclusiveItineraryObject, p2: Int) {
        with(fragment) {
            // Report the impression only once per item
            if (!p1.isGAVisible) {
                // The flag is set before the event is sent and is stored on the item object
                // itself. Repeated visibility callbacks for the same object are therefore ignored,
                // while a newly created object would report again.
                p1.isGAVisible = true
                RecommendedByExpertsFragmentGABuilder().onExploreInspRecommendImp(
                    name = p1.name,
                    travelId = p1.travelScheduleId,
                    index = p2,
                    type = p1.tag,
                    author = p1.expertName,
                    destination = p1.destination
                )
            }
        }
    }
}
