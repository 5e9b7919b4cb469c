package app.itinerary.callback

/** The actions of the itinerary options sheet, each for the itinerary with the given id. */
interface ItineraryStatusListener {
    fun onQuitItinerary(travelId: String)
    fun onCopyItinerary(travelId: String)
    fun onCoEditItinerary(travelId: String)
    fun onDeleteItinerary(travelId: String)
    fun onSettingItinerary(travelId: String)
    fun onPreviewItinerary(travelId: String)
}
