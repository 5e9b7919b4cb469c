/*
 * Wraps a flow collector and passes only non-empty lists to it, dropping empty ones without
 * notice.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListFilterCollector(private val upstream: FlowCollector<List<Any>>) :
    FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        if (value.isNotEmpty()) {
            upstream.emit(value)
        }
    }
}
