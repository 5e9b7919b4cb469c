/*
 * Suspend filter for route lists that ignores the list's contents and passes any list, empty
 * included, only while the fragment is added.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTransitTypeFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitRouteModel

internal class InitObserverRoutesFilter(private val fragment: IxvoZaTransitTypeFragment) :
    suspend (List<IxvoZaTransitRouteModel>) -> Boolean {
    override suspend fun invoke(routes: List<IxvoZaTransitRouteModel>): Boolean {
        return fragment.isAdded
    }
}
