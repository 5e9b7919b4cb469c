/*
 * Suspend predicate that ignores its Int argument and returns true only while the fragment is
 * added.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

internal class IntFragmentAddedCheck(private val fragment: ExpertItineraryOverviewFragment) : suspend (Int) -> Boolean {
    override suspend fun invoke(p1: Int): Boolean {
        return fragment.isAdded
    }
}
