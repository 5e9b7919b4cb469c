/*
 * A shared callback that does nothing when invoked.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

object InitClickEventNoOpAction: (() -> Unit) {
    override fun invoke() { // no action
    }
}
