/*
 * Provides an action of type () -> Unit that does nothing.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

object RequestPermissionNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
