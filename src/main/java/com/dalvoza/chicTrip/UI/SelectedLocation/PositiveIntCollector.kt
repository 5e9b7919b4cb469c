/*
 * Passes a number on only when its Int value is above zero; for example 0.9 truncates to 0 and is
 * dropped.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import kotlinx.coroutines.flow.FlowCollector

class PositiveIntCollector(
    private val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if ((value as Number).toInt() > 0) {
            upstream.emit(value)
        }
    }
}
