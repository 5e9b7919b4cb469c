package app.itinerary.event

/** What the itinerary sort sheet tells its host: the sort type the user chose. */
interface ItineraryEventListener {
    fun onSortTypeChanged(sortType: String)
}
