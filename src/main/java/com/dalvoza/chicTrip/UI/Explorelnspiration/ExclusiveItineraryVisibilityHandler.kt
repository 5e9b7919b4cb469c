/*
 * Logs an analytics impression for an exclusive itinerary with its list position, and is meant to
 * be passed in as a visibility callback.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExclusiveItineraryObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RecommendedByExpertsFragment.RecommendedByExpertsFragmentGABuilder

internal class ExclusiveItineraryVisibilityHandler(
    private val inspirationFragment: ExploreInspirationFragment
) : (ExclusiveItineraryObject, Int) -> Unit {

    override fun invoke(
        obj: ExclusiveItineraryObject,
        index: Int
    ) {
        // The flag is stored on the item itself, so the impression is sent at most once per
        // object, however often that object becomes visible.
        if (obj.isGAVisible.not()) {
            obj.isGAVisible = true

            // GA
            RecommendedByExpertsFragmentGABuilder().onExploreInspRecommendImp(
                name = obj.name,
                travelId = obj.travelScheduleId,
                index = index,
                type = obj.tag,
                author = obj.expertName,
                destination = obj.destination
            )
        }
    }
}
