/*
 * Wraps a plain function as an Observer, so each onChanged value is passed straight to that
 * function.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment

import androidx.lifecycle.Observer

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    /**
     * Two adapters are equal when they wrap equal functions, and hashCode agrees because it also
     * comes from the function.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
