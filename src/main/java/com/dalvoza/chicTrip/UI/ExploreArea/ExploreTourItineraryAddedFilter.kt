/*
 * Suspend predicate for itinerary lists that lets a list through only while the fragment is added;
 * the list itself is unused.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject

internal class ExploreTourItineraryAddedFilter(
    private val fragment: ExploreAreaDialogFragment
) : suspend (List<ExploreTourItineraryObject>) -> Boolean {
    override suspend fun invoke(list: List<ExploreTourItineraryObject>) = fragment.isAdded
}
