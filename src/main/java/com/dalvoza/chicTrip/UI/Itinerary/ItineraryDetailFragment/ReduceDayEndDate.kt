package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The itinerary's new end date when its last day is removed: the day before endDate, in the
 * itinerary's yyyy/MM/dd form. An end date that does not parse gives "", and nothing is sent.
 */
fun reducedEndDate(endDate: String): String {
    val format = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
    val date = try {
        format.parse(endDate)
    } catch (e: ParseException) {
        null
    } ?: return ""
    val calendar = Calendar.getInstance().apply {
        time = date
        add(Calendar.DATE, -1)
    }
    return format.format(calendar.time)
}
