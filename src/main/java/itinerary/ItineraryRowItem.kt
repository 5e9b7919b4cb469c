package itinerary

/**
 * One row of the itinerary preview's flat list (TravelSchedulePreviewBuilder fills it): rowType 0
 * is a day's date row, 1 a stop and 2 the add row after each day; count is that day's number of
 * stops.
 */
class ItineraryRowItem {
    var day: Int = 0
    var dateText: String = ""
    var name: String = ""
    var id: String = ""
    var poiId: String = ""
    var arrivalTime: String = ""
    var categoryIcon: String = ""
    var customArrivalTime: String = ""
    var rowType: Int = 0
    var count: Int = 0
    var useCustomArrivalTime: Boolean = false
}
