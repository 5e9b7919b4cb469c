/*
 * Empty-list callback: shows the refresh indicator, then reloads this page's routes through the
 * edit fragment; when that is null, the indicator still starts but nothing loads.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTransitTypeFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions

internal class InitObserverEmptyAddAction(private val fragment: IxvoZaTransitTypeFragment) : () -> Unit {
    override fun invoke() {
        IxvoZaTransitHelper.setRefreshing(fragment, isRefresh = true)
        fragment.editFragment?.let { IxvoZaRouteActions.loadTsdRouteList(it, fragment.transitAction) }
    }
}
