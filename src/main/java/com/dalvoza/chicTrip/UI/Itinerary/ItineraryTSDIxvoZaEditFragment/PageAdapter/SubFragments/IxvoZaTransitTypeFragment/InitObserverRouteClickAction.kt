/*
 * Click callback for one route row: it forwards the tapped route, with this page's transit action,
 * to open its detail through the edit fragment; when the edit fragment is null the click is
 * dropped.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTransitTypeFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitRouteModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions

internal class InitObserverRouteClickAction(private val fragment: IxvoZaTransitTypeFragment) :
    (IxvoZaTransitRouteModel) -> Unit {
    override fun invoke(route: IxvoZaTransitRouteModel) {
        fragment.editFragment?.let { IxvoZaRouteActions.openRouteDetail(it, fragment.transitAction, route) }
    }
}
