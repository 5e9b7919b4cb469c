/*
 * Forwards only non-empty lists to the wrapped collector, and an empty list emits nothing.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListFilter(
    private val downstream: FlowCollector<List<*>>
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
