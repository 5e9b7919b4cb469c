/*
 * Suspend predicate that ignores the list and returns true only while the fragment is added, so
 * emissions can be dropped after it is detached.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTwoWheelerTypeFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel

internal class InitObserverListFilter(
    private val fragment: IxvoZaTwoWheelerTypeFragment,
) : suspend (List<IxvoZaRouteModel>) -> Boolean {
    override suspend fun invoke(list: List<IxvoZaRouteModel>): Boolean = fragment.isAdded
}
