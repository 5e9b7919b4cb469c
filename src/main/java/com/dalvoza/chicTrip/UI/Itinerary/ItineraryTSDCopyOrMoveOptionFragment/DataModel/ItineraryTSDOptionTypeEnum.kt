/*
 * Lists the two row intents, copy and move, each with a text label.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.DataModel

enum class ItineraryTSDOptionTypeEnum(type:String) {
    COPY("TSDCopy"),
    MOVE("TSDMove")
}
