/*
 * Forwards each value downstream only if, cast to a list, it is non-empty; empty lists are
 * dropped.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import kotlinx.coroutines.flow.FlowCollector

class IxvoZaRouteNonEmptyCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if ((value as List<*>).isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
