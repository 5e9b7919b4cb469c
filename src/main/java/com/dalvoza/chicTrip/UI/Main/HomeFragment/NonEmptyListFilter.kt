/*
 * Passes non-empty lists on to the wrapped collector and drops empty ones; a value that is not a
 * list fails the cast.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListFilter(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as List<*>).isNotEmpty()) upstream.emit(value)
    }
}
