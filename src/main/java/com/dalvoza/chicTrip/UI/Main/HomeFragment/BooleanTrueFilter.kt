package com.dalvoza.chicTrip.UI.Main.HomeFragment

import kotlinx.coroutines.flow.FlowCollector

/** Passes a value on only when it is true. */
class BooleanTrueFilter(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-Boolean value makes the cast throw.
        if ((value as Boolean) == true) upstream.emit(value)
    }
}
