/*
 * Holds the suspended state of IxvoZaRouteFilterCollector.emit: saved locals, a resume label and
 * the last result. When resumed, it re-enters emit with this object as its continuation.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InitObserverFilterOneContinuation(
    private val collector: IxvoZaRouteFilterCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var spilledValue0: Any? = null
    var spilledValue1: Any? = null
    var label: Int = 0
    var result: Any? = null

    /**
     * Stores the resumed value and marks the label's sign bit, then calls emit again with a null
     * value. Any state needed to continue must already sit in the fields above.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
