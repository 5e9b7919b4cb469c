/*
 * Forwards only non-null ItineraryStore values to the wrapped collector; null is dropped, and any
 * other type throws on the cast.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import app.itinerary.state.ItineraryStore
import kotlinx.coroutines.flow.FlowCollector

class NonNullFilter(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as ItineraryStore?) != null) upstream.emit(value)
    }
}
