/*
 * Wraps a one-argument function as a LiveData Observer, so each value given to onChanged goes
 * straight to that function. Equality and hash code follow the wrapped function, so two adapters
 * built around the same function count as the same observer.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(function: Function1<Any?, *>) : Observer<Any?>, FunctionAdapter {


    private val function: Function1<Any?, *> = function

    override fun onChanged(obj: Any?) {
        function.invoke(obj)
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to another Observer that is also a FunctionAdapter whose delegate equals this
        // function, which keeps equals consistent with hashCode.
        return other is Observer<*> && other is FunctionAdapter && this.function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function
}
