package itinerary

/**
 * One stop of the itinerary preview (TravelSchedulePreviewBuilder fills it, the preview's TSD
 * rows show it).
 */
class ItineraryPoiItem {
    var name: String = ""
    var arrivalText: String = ""
    var poiId: String = ""
    var tsdId: String = ""
    var categoryIcon: String = ""
    var day: Int = 0
}
