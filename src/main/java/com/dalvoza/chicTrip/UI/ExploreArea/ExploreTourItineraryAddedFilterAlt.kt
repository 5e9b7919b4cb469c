/*
 * Suspend predicate on itinerary lists: true exactly when the fragment is currently added,
 * whatever the list holds.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject

internal class ExploreTourItineraryAddedFilterAlt(
    private val fragment: ExploreAreaDialogFragment
) : suspend (List<ExploreTourItineraryObject>) -> Boolean {
    override suspend fun invoke(list: List<ExploreTourItineraryObject>) = fragment.isAdded
}
