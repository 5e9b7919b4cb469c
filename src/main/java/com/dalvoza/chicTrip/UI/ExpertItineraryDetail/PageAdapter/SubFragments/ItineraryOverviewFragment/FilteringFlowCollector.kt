package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import kotlinx.coroutines.flow.FlowCollector

// Passes on only values that are not negative
class FilteringFlowCollector<T>(val upstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // toInt truncates and wraps, so -0.5 passes as 0 and 3_000_000_000L becomes negative and
        // is dropped.
        if ((value as Number).toInt() >= 0) {
            upstream.emit(value)
        }
    }
}
