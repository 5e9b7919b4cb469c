package travelschedule

import itinerary.ItineraryPoiItem

/**
 * One page of the itinerary preview: three time-line slots of stops, each with its header texts
 * (morningItems for slot 1, afternoonItems for slot 2, eveningItems for slot 3; empty when the
 * slot starts no day).
 */
class TravelScheduleDaySection {
    var travelScheduleId: String = ""
    val slot1 = ArrayList<ItineraryPoiItem>()
    val slot2 = ArrayList<ItineraryPoiItem>()
    val slot3 = ArrayList<ItineraryPoiItem>()
    val morningItems = ArrayList<TravelScheduleSlotText>()
    val afternoonItems = ArrayList<TravelScheduleSlotText>()
    val eveningItems = ArrayList<TravelScheduleSlotText>()
}
