/*
 * Two note targets; the constructor string is not kept as a property.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.DataModel

enum class ItineraryNoteTypeEnum(type: String) {
    ITINERARY_NOTE("ItineraryNote"),
    TSD_NOTE("TSDNote")
}
