/*
 * Forwards to the wrapped collector only values that, cast to String, have a length above zero;
 * the rest are dropped.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import kotlinx.coroutines.flow.FlowCollector

class NonBlankFilterCollector<T>(
    private val upstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as String).length > 0) {
            upstream.emit(value)
        }
    }
}
