/*
 * Adapts a plain lambda to a LiveData Observer and forwards each value to it.
 */
package com.dalvoza.chicTrip.UI.RateAnswers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return callback == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes the lambda to match equals, so hash-based lookups find any wrapper built around the
     * same function.
     */
    override fun hashCode(): Int = callback.hashCode()

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
