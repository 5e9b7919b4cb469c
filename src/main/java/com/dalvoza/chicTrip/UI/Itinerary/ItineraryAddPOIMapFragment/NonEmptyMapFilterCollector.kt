package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

import kotlinx.coroutines.flow.FlowCollector

/*
 * Un FlowCollector que només deixa passar al col·lector
 * definitiu el HashMap no buit (.filter { it.isNotEmpty() }).
 */
class NonEmptyMapFilterCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    /**
     * The value must be a HashMap, and anything else, null included, throws. Empty maps are
     * dropped.
     */
    override suspend fun emit(value: Any?) {
        if ((value as HashMap<*, *>).isNotEmpty()) {
            upstream.emit(value)
        }
    }
}
