/*
 * Forwards a number to the wrapped collector only when its integer value is zero or more; for
 * example, -0.5 truncates to 0 and passes.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import kotlinx.coroutines.flow.FlowCollector

class NonNegativeValueFilterCollector(private val upstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if ((value as Number).toInt() >= 0)
            upstream.emit(value)
    }
}
