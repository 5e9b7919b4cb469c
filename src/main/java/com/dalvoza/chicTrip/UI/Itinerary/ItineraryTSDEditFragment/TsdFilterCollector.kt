/*
 * Passes to the wrapped collector only ItineraryTsdEditModel values with a non-empty id; other
 * value types throw ClassCastException.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import itinerary.model.ItineraryTsdEditModel
import kotlinx.coroutines.flow.FlowCollector

class TsdFilterCollector(private val upstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if ((value as ItineraryTsdEditModel).id.isNotEmpty()) {
            upstream.emit(value)
        }
    }
}
