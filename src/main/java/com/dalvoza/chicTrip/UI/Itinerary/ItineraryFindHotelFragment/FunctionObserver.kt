/*
 * Wraps a plain function as a LiveData Observer that passes each new value to it, and exposes that
 * function through FunctionAdapter so equality follows the wrapped function.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (value: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes the wrapped function so hash-based collections agree with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
