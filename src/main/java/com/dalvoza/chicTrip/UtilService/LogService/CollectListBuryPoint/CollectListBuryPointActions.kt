package com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint

/**
 * String twins of the action values in CollectListBuryPointEnum. CollectListBuryPointFactory finds
 * entries by an exact, case-sensitive match on action, so each constant here must equal one
 * entry's action. A new constant needs a matching entry, or the lookup throws. Names and values
 * are identical. For example, PLAYLIST_EDIT_COLOR_OTHER_LIST maps to the entry of that name, whose
 * code is playlist_editColor. Both sets hold sixteen values.
 */
@Suppress("SpellCheckingInspection", "unused")
object CollectListBuryPointActions {
    /**
     * Clp: Enter from the home map
     */
    const val PLAYLIST_ENTRANCE_HOME_MAP = "PLAYLIST_ENTRANCE_HOME_MAP"

    /**
     * Clp: Enter from the tsd detail map
     */
    const val PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL_MAP =
        "PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL_MAP"

    /**
     * Clp: Enter from tsd detail
     */
    const val PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL = "PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL"

    /**
     * Clp: Import a list quickly from the share entry
     */
    const val PLAYLIST_SHARE_IMPORT_LIST_QUICKLY = "PLAYLIST_SHARE_IMPORT_LIST_QUICKLY"

    /**
     * Clp: from the POI information page to create a clist
     */
    const val PLAYLIST_POI_INFO_CREATE_LIST = "PLAYLIST_POI_INFO_CREATE_LIST"

    /**
     * Clp: from the Tsd information page to create a clist
     */
    const val PLAYLIST_TSD_INFO_CREATE_LIST = "PLAYLIST_TSD_INFO_CREATE_LIST"

    /**
     * Clp: from the home map to create a clist
     */
    const val PLAYLIST_HOME_MAP_CREATE_LIST = "PLAYLIST_HOME_MAP_CREATE_LIST"

    /**
     * Clp: from the itinerary to create a clist
     */
    const val PLAYLIST_TRAVEL_SCHEDULE_DETAIL_CREATE_LIST =
        "PLAYLIST_TRAVEL_SCHEDULE_DETAIL_CREATE_LIST"

    /**
     * Clp: from the itinerary to create a clist (mode: itinerary add)
     */
    const val PLAYLIST_TRAVEL_SCHEDULE_DETAIL_ADD_ITINERARY_CREATE_LIST =
        "PLAYLIST_TRAVEL_SCHEDULE_DETAIL_ADD_ITINERARY_CREATE_LIST"

    /**
     * Clp: from the itinerary map to create a clist
     */
    const val PLAYLIST_TRAVEL_SCHEDULE_DETAIL_MAP_CREATE_LIST =
        "PLAYLIST_TRAVEL_SCHEDULE_DETAIL_MAP_CREATE_LIST"

    /**
     * Clp: Create a new list from the member center
     */
    const val PLAYLIST_MEMBER_CENTER_CREATE_LIST = "PLAYLIST_MEMBER_CENTER_CREATE_LIST"

    /**
     * Clp: Enter from member center
     */
    const val PLAYLIST_ENTRANCE_MEMBER_CENTER = "PLAYLIST_ENTRANCE_MEMBER_CENTER"

    /**
     * Clp: Enter from the itinerary to add a list
     */
    const val PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL_ADD =
        "PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL_ADD"

    /**
     * Clp: Change the color of a list
     */
    const val PLAYLIST_EDIT_COLOR_OTHER_LIST = "PLAYLIST_EDIT_COLOR_OTHER_LIST"

    /**
     * Clp: Add a clist to an existing schedule
     */
    const val PLAYLIST_ADD_TO_TRAVEL_SCHEDULE = "PLAYLIST_ADD_TO_TRAVEL_SCHEDULE"

    /**
     * clp: Save to another selected list
     */
    const val PLAYLIST_ADD_TO_OTHER_LIST = "PLAYLIST_ADD_TO_OTHER_LIST"
}
