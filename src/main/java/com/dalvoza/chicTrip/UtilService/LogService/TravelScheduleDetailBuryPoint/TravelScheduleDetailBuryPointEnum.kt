/*
 * Enumerates the analytics tracking points fired from the travel schedule detail screen. Each
 * constant carries the action key, external link and event code that the BuryPoint interface
 * exposes. TravelScheduleDetailBuryPointFactory finds a constant from an incoming action string by
 * scanning these entries in declaration order. So the action key ties a logged event back to its
 * constant, while code is the value that identifies the tracked entry point.
 */
package com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleDetailBuryPoint

import com.dalvoza.chicTrip.UtilService.LogService.BuryPoint

/**
 * Each constant sets the three properties in its own body rather than through a constructor; since
 * each entry is a single instance, assigning to one of these var properties changes it for every
 * caller holding that constant.
 */
enum class TravelScheduleDetailBuryPointEnum : BuryPoint {
    /**
     * Declaration order matters to the factory: if two entries ever shared an action value, the
     * earlier one here would be returned.
     */
    TRAVEL_SCHEDULE_DETAIL_RANT_CAR_AA {
        // action is taken from the shared TravelScheduleBuryPointActions constants; it is the only
        // field the factory compares, so it must match exactly, case included.
        override var action: String = TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_RANT_CAR_AA
        // Every entry in this enum sets externalLink to the literal "NA" rather than a link.
        override var externalLink: String = "NA"
        override var code: String = "rent_irent"
    },

    TRAVEL_SCHEDULE_DETAIL_RANT_CAR_PERSON_AA {
        override var action: String = TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_RANT_CAR_PERSON_AA
        override var externalLink: String = "NA"
        // This code repeats on the next entry, so code alone cannot tell the two person-rental
        // points apart; they differ only by action.
        override var code: String = "rent_easyrent"
    },

    TRAVEL_SCHEDULE_DETAIL_RANT_CAR_PERSON_AB {
        override var action: String = TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_RANT_CAR_PERSON_AB
        override var externalLink: String = "NA"
        override var code: String = "rent_easyrent"
    },
    TRAVEL_SCHEDULE_DETAIL_BOOK_CAR_LANDING {
        override var action: String = TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_BOOK_CAR_LANDING
        override var externalLink: String = "NA"
        // The landing and departure variants each get their own code, distinct from the plain
        // bookcar_ codes further down.
        override var code: String = "bookcar_landing_easyrent"
    },
    TRAVEL_SCHEDULE_DETAIL_BOOK_CAR_DEPARTURE_YOXI {
        override var action: String = TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_BOOK_CAR_DEPARTURE_YOXI
        override var externalLink: String = "NA"
        override var code: String = "bookcar_departure_yoxi"
    },
    TRAVEL_SCHEDULE_DETAIL_BOOK_CAR_DEPARTURE_EASY_RENT {
        override var action: String = TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_BOOK_CAR_DEPARTURE_EASY_RENT
        override var externalLink: String = "NA"
        override var code: String = "bookcar_departure_easyrent"
    },
    TRAVEL_SCHEDULE_DETAIL_BOOK_CAR_YOXI {
        override var action: String = TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_BOOK_CAR_YOXI
        override var externalLink: String = "NA"
        override var code: String = "bookcar_yoxi"
    },
    TRAVEL_SCHEDULE_DETAIL_BOOK_CAR_EASY_RENT {
        override var action: String =
            TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_BOOK_CAR_EASY_RENT
        override var externalLink: String = "NA"
        override var code: String = "bookcar_easyrent"
    },
    TRAVEL_SCHEDULE_DETAIL_BOOK_INSURANCE {
        override var action: String = TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_BOOK_INSURANCE
        override var externalLink: String = "NA"
        override var code: String = "bookinsurance"
    },
    TRAVEL_SCHEDULE_DETAIL_YOXI {
        override var action: String = TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_YOXI
        override var externalLink: String = "NA"
        // Codes here switch to an itinerary_ prefix, separate from the rent_ and bookcar_ codes
        // above even where the same provider name appears.
        override var code: String = "itinerary_yoxi"
    },
    TRAVEL_SCHEDULE_DETAIL_IRENT {
        override var action: String = TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_IRENT
        override var externalLink: String = "NA"
        override var code: String = "itinerary_irent"
    },
    TRAVEL_SCHEDULE_DETAIL_TOOLS_COUPON {
        override var action: String =
            TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_TOOLS_COUPON
        override var externalLink: String = "NA"
        override var code: String = "voncher_entrance"
    },
    TRAVEL_SCHEDULE_DETAIL_AIRPORT_TRANSFER {
        override var action: String =
            TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_AIRPORT_TRANSFER
        override var externalLink: String = "NA"
        override var code: String = "airportTransfer_entrance"
    },
    TRAVEL_SCHEDULE_DETAIL_TAXI_YOXI {
        override var action: String =
            TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_TAXI_YOXI
        override var externalLink: String = "NA"
        override var code: String = "taxi_yoxi_entrance"
    },
    TRAVEL_SCHEDULE_DETAIL_CAR_RENTAL {
        override var action: String =
            TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_CAR_RENTAL
        override var externalLink: String = "NA"
        override var code: String = "carRental_irent_entrance"
    },
    TRAVEL_SCHEDULE_DETAIL_COLLABORATION {
        override var action: String =
            TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_COLLABORATION
        override var externalLink: String = "NA"
        override var code: String = "collaboration_entrance"
    },
    TRAVEL_SCHEDULE_DETAIL_TRAVEL_BOOK {
        override var action: String =
            TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_TRAVEL_BOOK
        override var externalLink: String = "NA"
        override var code: String = "travelBook_entrance_itineraryHome"
    },
    TRAVEL_SCHEDULE_DETAIL_FILE_UPLOAD {
        override var action: String =
            TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_FILE_UPLOAD
        override var externalLink: String = "NA"
        override var code: String = "file_entrance_itinerary_NHotai"
    },
    TRAVEL_SCHEDULE_DETAIL_FIND_HOTEL {
        override var action: String = TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_FIND_HOTEL
        override var externalLink: String = "NA"
        override var code: String = "hotel_entrance"
    },
    /**
     * This constant's name omits DETAIL while its action comes from
     * TRAVEL_SCHEDULE_DETAIL_TAX_FREE_GO; lookups by action still reach it, but lookups by enum
     * name must use the name as written here.
     */
    TRAVEL_SCHEDULE_TAX_FREE_GO {
        override var action: String = TravelScheduleBuryPointActions.TRAVEL_SCHEDULE_DETAIL_TAX_FREE_GO
        override var externalLink: String = "NA"
        override var code: String = "TaxFree_WMZentrance"
    },
}
