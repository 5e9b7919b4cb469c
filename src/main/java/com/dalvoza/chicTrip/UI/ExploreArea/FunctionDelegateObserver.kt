package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver<T>(private val delegate: (T?) -> Unit) : Observer<T?>, FunctionAdapter {

    // FunctionAdapter is a Java interface: its getter is overridden as a function.
    override fun getFunctionDelegate(): Function<*> = delegate

    override fun onChanged(t: T?) = delegate.invoke(t)
    /**
     * Wrappers around the same function compare equal, so removing an observer works with a new
     * wrapper.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
}
