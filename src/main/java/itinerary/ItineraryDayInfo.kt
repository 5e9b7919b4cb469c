package itinerary

/**
 * One day of an itinerary as the older add-to-itinerary sheet lists it: [dayNumber] is the day,
 * [title] its date text, [count] the stops already planned that day and [selected] marks the
 * chosen row.
 */
class ItineraryDayInfo {
    var dayNumber: Int = 0
    var title: String = ""
    var count: Int = 0
    var selected: Boolean = false

    /** Fills the day from the itinerary detail's day list entry. */
    fun initItDay(set_day: Int, set_show_days_text: String, set_it_sum: Int) {
        dayNumber = set_day
        title = set_show_days_text
        count = set_it_sum
    }
}
