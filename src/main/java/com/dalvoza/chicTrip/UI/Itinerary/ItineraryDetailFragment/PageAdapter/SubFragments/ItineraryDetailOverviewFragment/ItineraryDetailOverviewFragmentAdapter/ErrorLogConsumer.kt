/*
 * Passes Rx error callbacks to Logcat under the tag "ErrorLogConsumer", together with the numeric
 * kind the consumer was built with.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/**
 * Every kind logs the error. Nothing is rethrown.
 */
class ErrorLogConsumer(private val kind: Int) : Consumer<Throwable> {
    /**
     * Four shared instances for kinds 0 to 3, so subscribers can reuse them instead of creating
     * new ones.
     */
    companion object {
        val ERROR_LOGGER_0 = ErrorLogConsumer(0)
        val ERROR_LOGGER_1 = ErrorLogConsumer(1)
        val ERROR_LOGGER_2 = ErrorLogConsumer(2)
        val ERROR_LOGGER_3 = ErrorLogConsumer(3)
    }

    override fun accept(error: Throwable) {
        Log.e("ErrorLogConsumer", "Observable error (kind $kind)", error)
    }
}
