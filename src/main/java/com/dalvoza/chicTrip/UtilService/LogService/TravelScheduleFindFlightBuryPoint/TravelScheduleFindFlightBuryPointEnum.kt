/*
 * Defines the flight-search tracking points of the travel schedule as BuryPoint entries. Each
 * entry pairs an action string from TravelScheduleFindFlightBuryPointActions with a short
 * lowercase code and an externalLink of "NA".
 */
package com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleFindFlightBuryPoint

import com.dalvoza.chicTrip.UtilService.LogService.BuryPoint

/**
 * The action of every entry is the constant with the same name, so each action string maps to
 * exactly one entry.
 */
enum class TravelScheduleFindFlightBuryPointEnum: BuryPoint {
    FLIGHT_ENTRANCE_TRAVEL_SCHEDULE_DETAIL {
        // These properties are var on enum singletons, so reassigning one changes it for every
        // user of that entry for the rest of the process.
        override var action = TravelScheduleFindFlightBuryPointActions.FLIGHT_ENTRANCE_TRAVEL_SCHEDULE_DETAIL
        override var externalLink = "NA"
        override var code = "flight_entrance"
    },
    FLIGHT_SEARCH {
        override var action = TravelScheduleFindFlightBuryPointActions.FLIGHT_SEARCH
        override var externalLink = "NA"
        override var code = "flight_search"
    },
    FLIGHT_LIST_ADD_ITINERARY {
        override var action = TravelScheduleFindFlightBuryPointActions.FLIGHT_LIST_ADD_ITINERARY
        override var externalLink = "NA"
        override var code = "flight_list_add"
    },
    FLIGHT_DETAIL_ADD_ITINERARY {
        override var action = TravelScheduleFindFlightBuryPointActions.FLIGHT_DETAIL_ADD_ITINERARY
        override var externalLink = "NA"
        override var code = "flight_details_add"
    },
    FLIGHT_LIST_SEE_MORE {
        override var action = TravelScheduleFindFlightBuryPointActions.FLIGHT_LIST_SEE_MORE
        override var externalLink = "NA"
        override var code = "flight_seemore"
    },
    FLIGHT_DETAIL_OTA {
        override var action = TravelScheduleFindFlightBuryPointActions.FLIGHT_DETAIL_OTA
        override var externalLink = "NA"
        override var code = "flight_OTA"
    },
}
