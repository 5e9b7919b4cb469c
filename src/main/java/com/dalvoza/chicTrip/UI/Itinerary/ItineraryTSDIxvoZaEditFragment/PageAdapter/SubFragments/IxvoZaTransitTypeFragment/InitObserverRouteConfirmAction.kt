/*
 * Confirm callback for one route row: it hands the chosen route to the edit fragment's selection
 * step, without the transit action; a null edit fragment silently drops the confirmation.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTransitTypeFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitRouteModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions

internal class InitObserverRouteConfirmAction(private val fragment: IxvoZaTransitTypeFragment) :
    (IxvoZaTransitRouteModel) -> Unit {
    override fun invoke(route: IxvoZaTransitRouteModel) {
        fragment.editFragment?.let { IxvoZaRouteActions.confirmRouteSelection(it, route) }
    }
}
