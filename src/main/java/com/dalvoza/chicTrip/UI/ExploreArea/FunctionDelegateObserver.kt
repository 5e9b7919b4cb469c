package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver<T>(override val functionDelegate: (T?) -> Unit) : Observer<T?>, FunctionAdapter {

    override fun onChanged(t: T?) = functionDelegate.invoke(t)
    /**
     * Wrappers around the same function compare equal, so removing an observer works with a new
     * wrapper.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
}
