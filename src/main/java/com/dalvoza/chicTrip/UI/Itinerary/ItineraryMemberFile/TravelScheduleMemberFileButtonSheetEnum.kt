/*
 * Holds the mode strings the bottom sheet compares with its "mType" argument.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import java.io.Serializable

enum class TravelScheduleMemberFileButtonSheetEnum(val type: String) : Serializable{
    setting("Setting"),
    add("add"),
}
