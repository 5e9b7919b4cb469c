/*
 * Adapts a Kotlin (T) -> Boolean to java.util.function.Predicate. test returns predicate(t) for
 * every mode, because both branches make the same call.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import java.util.function.Predicate

class Function1Predicate<T>(private val predicate: (T) -> Boolean,private val mode: Int) : Predicate<T> {
    override fun test(t: T): Boolean {
        when(mode) {
            0 -> {
                return predicate(t)
            }
            else -> {
                return predicate(t)
            }
        }
    }
}
