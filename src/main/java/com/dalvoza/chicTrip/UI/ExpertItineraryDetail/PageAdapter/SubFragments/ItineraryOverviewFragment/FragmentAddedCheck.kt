/*
 * Suspend predicate for itinerary values that ignores the value itself and returns true only while
 * this fragment is added to its host.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject

internal class FragmentAddedCheck(private val fragment: ExpertItineraryOverviewFragment) : suspend (ExpertItineraryObject) -> Boolean {
    override suspend fun invoke(p1: ExpertItineraryObject): Boolean {
        return fragment.isAdded
    }
}
