/*
 * A do-nothing callback, used as the delete-day alert's cancel listener.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

internal object ClickReduceDayActionNoOp : () -> Unit {
    override fun invoke() {
    }
}
