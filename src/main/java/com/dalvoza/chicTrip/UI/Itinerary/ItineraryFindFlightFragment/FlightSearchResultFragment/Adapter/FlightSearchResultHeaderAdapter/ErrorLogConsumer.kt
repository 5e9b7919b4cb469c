/*
 * Provides two shared RxJava error consumers that differ only by an integer kind. The header
 * adapter passes them as the error callbacks of its stream subscriptions.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultHeaderAdapter

import io.reactivex.rxjava3.functions.Consumer

// Swallows stream errors; only their message is read
class ErrorLogConsumer(val logKind : Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        when(logKind) {
            logIgnoreFirstError ->
                t.message
            else -> t.message
        }
    }



    companion object {
        private const val logIgnoreFirstError = 0
        private const val logIgnoreSecondError = 1

        @JvmField
        val  ignoreFirstError : ErrorLogConsumer = ErrorLogConsumer(logIgnoreFirstError)
        @JvmField
        val  ignoreSecondError : ErrorLogConsumer = ErrorLogConsumer(logIgnoreSecondError)
    }
}
