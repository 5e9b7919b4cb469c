/*
 * Each constant carries a fixed type string that differs from the constant name in spelling and
 * case, so code needing the string must read type, not name.
 */
package com.dalvoza.chicTrip.BaseUnit

enum class AddGpsLogMode(val type: String) {

    ITINERARY_LIST_GPS("Itinerarylist_GPS"),

    LOGIN_GPS("Longin_GPS"),

    NAVIG_POI_GPS("Navig_POI_GPS"),

    NAVIG_TSD_DCARD_GPS("Navig_TSDcard_GPS"),

    NAVIG_TRSPD_GPS("Navig_trspd_GPS"),

    NAVIG_TRSPM_GPS("Navig_trspm_GPS"),

    NAVIG_TRSPP_GPS("Navig_trspp_GPS"),

    NAVIG_TRSPW_GPS("Navig_trspw_GPS"),

    NAVIG_TRSPC_GPS("Navig_trspc_GPS"),

    NAVIG_POI_PARKING_GPS("poi_parking"),
    NAVIG_TAD_PARKING_GPS("tsd_parking")
}
