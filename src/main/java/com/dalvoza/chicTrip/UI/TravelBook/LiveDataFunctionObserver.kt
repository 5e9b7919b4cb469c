/*
 * Wraps a lambda as a LiveData Observer whose onChanged forwards each value to it; equality and
 * hash depend only on the wrapped function, so wrappers of one function match.
 */
package com.dalvoza.chicTrip.UI.TravelBook

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver(val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Observers that wrap the same function are equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * Matches equals, which compares only the function.
     */
    override fun hashCode(): Int = function.hashCode()
}
