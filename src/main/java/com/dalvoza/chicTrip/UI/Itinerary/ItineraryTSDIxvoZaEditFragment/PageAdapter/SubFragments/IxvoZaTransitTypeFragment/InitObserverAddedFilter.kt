/*
 * Suspend filter that ignores the action string and passes it only while the fragment is added.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTransitTypeFragment

internal class InitObserverAddedFilter(private val fragment: IxvoZaTransitTypeFragment) :
    suspend (String) -> Boolean {
    override suspend fun invoke(action: String): Boolean {
        return fragment.isAdded
    }
}
