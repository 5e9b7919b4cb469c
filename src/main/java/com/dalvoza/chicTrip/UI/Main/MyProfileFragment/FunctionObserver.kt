/*
 * Wraps a one-argument function as a LiveData observer that passes each changed value to it;
 * equality and hash code follow the wrapped function, so two wrappers of one function compare
 * equal.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: Function1<*, *>
) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) {
        (function as Function1<Any, Any>).invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
