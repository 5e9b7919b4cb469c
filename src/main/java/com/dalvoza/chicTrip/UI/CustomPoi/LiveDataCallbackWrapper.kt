/*
 * Wraps a lambda as a LiveData Observer. Two wrappers count as equal when they wrap the same
 * lambda, so a new wrapper can stand in for an earlier one in equals-based lookups.
 */
package com.dalvoza.chicTrip.UI.CustomPoi

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataCallbackWrapper(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        callback(t)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Equality compares only the wrapped functions, and hashCode uses the same function, so the
     * two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate

    override fun hashCode(): Int = callback.hashCode()
}
