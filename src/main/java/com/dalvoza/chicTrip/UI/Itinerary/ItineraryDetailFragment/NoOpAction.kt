/*
 * Callback that does nothing, for callers that need a function.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
