/*
 * Forwards only non-empty lists to the wrapped collector; a value that is not a List throws
 * ClassCastException.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListCollector(
    private val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if ((value as List<*>).isNotEmpty()) {
            upstream.emit(value)
        }
    }
}
