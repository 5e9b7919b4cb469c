/*
 * Wraps a Boolean collector so that only true values pass downstream and false values are
 * discarded.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import kotlinx.coroutines.flow.FlowCollector

class TrueValueFilter(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
