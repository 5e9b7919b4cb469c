/*
 * Suspend predicate that ignores its Boolean argument and returns true only while the fragment is
 * added to its host.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

internal class BoolFragmentAddedCheck(private val fragment: ExpertItineraryOverviewFragment) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(p1: Boolean): Boolean {
        return fragment.isAdded
    }
}
