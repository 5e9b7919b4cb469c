/*
 * Wraps a plain one-argument function as a LiveData Observer that passes each value to that
 * function. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function instance count as equal.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver<T>(val function: Function1<T, Unit>): Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Anything that is not both an Observer and a FunctionAdapter becomes null here, so the
        // comparison is against null and returns false.
        val func = (other as? Observer<*>) as? FunctionAdapter
        return function == func?.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = function.hashCode()
    override fun onChanged(value: T) { function.invoke(value) }
}
