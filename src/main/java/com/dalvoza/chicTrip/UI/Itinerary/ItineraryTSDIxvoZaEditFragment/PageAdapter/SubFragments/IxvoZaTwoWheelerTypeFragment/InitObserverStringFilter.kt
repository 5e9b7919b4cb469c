/*
 * Predicate on strings that ignores the value and passes only while the fragment is added.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTwoWheelerTypeFragment

internal class InitObserverStringFilter(
    private val fragment: IxvoZaTwoWheelerTypeFragment,
) : suspend (String) -> Boolean {
    override suspend fun invoke(value: String): Boolean = fragment.isAdded
}
