/*
 * Forwards a list to the wrapped collector only when it has elements; a value that is not a list
 * throws on the cast.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyCollectionFilter(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as List<*>).isNotEmpty()) upstream.emit(value)
    }
}
