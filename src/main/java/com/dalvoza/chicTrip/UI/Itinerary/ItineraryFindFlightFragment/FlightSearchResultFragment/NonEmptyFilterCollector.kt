/*
 * Passes a flight list on to the wrapped collector only if it holds at least one item. An empty
 * list is dropped, and nothing is emitted for it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFilterCollector(private val upstream: FlowCollector<List<FlightItinerariesModel>>) : FlowCollector<List<FlightItinerariesModel>> {
    override suspend fun emit(value: List<FlightItinerariesModel>) {
        if (!value.isNullOrEmpty()) {
            upstream.emit(value)
        }
    }
}
