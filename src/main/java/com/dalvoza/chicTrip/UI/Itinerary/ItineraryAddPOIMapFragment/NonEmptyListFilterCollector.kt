package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

import kotlinx.coroutines.flow.FlowCollector

/*
 * Un FlowCollector que només deixa passar al col·lector
 * definitiu la llista no buida (.filter { it.isNotEmpty() }).
 */
class NonEmptyListFilterCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    /**
     * The value must be a List, and anything else, null included, throws. Empty lists are dropped.
     */
    override suspend fun emit(value: Any?) {
        if ((value as List<*>).isNotEmpty()) {
            upstream.emit(value)
        }
    }
}
