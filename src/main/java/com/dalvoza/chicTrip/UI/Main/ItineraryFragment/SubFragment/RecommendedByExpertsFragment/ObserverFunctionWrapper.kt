/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value to it, with
 * equality based on the wrapped function.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper<T>(private val function: Function1<T, Unit>) :
        Observer<T>,
        FunctionAdapter {
        override fun equals(other: Any?): Boolean {
            // Two wrappers around the same function compare equal, and hashCode matches, so
            // removing an observer can find a fresh wrapper of that function.
            if (other is Observer<*> && other is FunctionAdapter) return function == other.getFunctionDelegate()
            return false
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: T) {
            function.invoke(value)
        }

        override fun hashCode(): Int = function.hashCode()
    }
