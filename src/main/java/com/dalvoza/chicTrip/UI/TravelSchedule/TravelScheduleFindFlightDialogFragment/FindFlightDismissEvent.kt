package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment

/**
 * Posted on the flow bus once found flights were added to an itinerary, so the open find-flight
 * dialogs close; carries the Long the add request answered with.
 */
data class FindFlightDismissEvent(val itineraryId: Long)
