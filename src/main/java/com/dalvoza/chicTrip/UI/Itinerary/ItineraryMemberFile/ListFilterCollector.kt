/*
 * Adapts a plain function to LiveData's Observer: onChanged forwards each value to it.
 * getFunctionDelegate exposes the function, so equals matches any Observer that is also a
 * FunctionAdapter wrapping the same function.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 將函式包裝成 Observer，相等與雜湊皆以被包裝的函式為準
 */
class ListFilterCollector<T>(
    private val function: (T) -> Unit,
    val kind: Int
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
