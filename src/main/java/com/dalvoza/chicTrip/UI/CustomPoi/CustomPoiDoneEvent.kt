/*
 * Carries a finished custom POI through the event bus: its ID, name, coordinates and cover media,
 * whether it goes to an itinerary and which collect lists received it.
 */
package com.dalvoza.chicTrip.UI.CustomPoi

data class CustomPoiDoneEvent(
    val poiId: String,
    val poiName: String,
    val latitude: Double,
    val longitude: Double,
    val coverMediaId: String,
    val isAddItinerary: Boolean,
    val isItineraryWithIn: Boolean,
    val collectListIds: List<String>
) {
    /**
     * Uses the label onNewCustomPoiDone instead of the class name and lists every field in
     * declaration order.
     */
    override fun toString(): String =
        "onNewCustomPoiDone(poiId=" + poiId + ", poiName=" + poiName + ", latitude=" + latitude +
            ", longitude=" + longitude + ", coverMediaId=" + coverMediaId + ", isAddItinerary=" + isAddItinerary +
            ", isItineraryWithIn=" + isItineraryWithIn + ", collectListIds=" + collectListIds + ")"
}
