package com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint

import com.dalvoza.chicTrip.UtilService.LogService.BuryPoint
import java.io.Serializable

/**
 * Serializable lets an entry travel in Intent or Bundle extras. Java serializes an enum by its
 * name, so the received value is the same entry in this process. The enum declares no constructor
 * parameters, so each entry overrides all three properties itself.
 */
@Suppress("unused", "EnumEntryName", "SpellCheckingInspection")
enum class CollectListBuryPointEnum : BuryPoint, Serializable {
    /**
     * Enter from the home map
     */
    PLAYLIST_ENTRANCE_HOME_MAP {
        // Action must equal the entry name and the constant in CollectListBuryPointActions, since
        // the factory looks entries up by this string. These are vars on singleton entries, so an
        // assignment anywhere changes them for the whole process, including that lookup.
        override var action = "PLAYLIST_ENTRANCE_HOME_MAP"
        // NA is the value every entry uses; none carries a link.
        override var externalLink = "NA"
        // Code is the logged event name and follows its own scheme, so it cannot be derived from
        // the action. For example, TRAVEL_SCHEDULE_DETAIL becomes itineraryHome and MEMBER_CENTER
        // becomes MC.
        override var code = "playlist_entrance_homeMap"
    },

    /**
     * Cip from within the app - come in from tsd detail
     */
    PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL {
        override var action = "PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL"
        override var externalLink = "NA"
        override var code = "playlist_entrance_itineraryHome"
    },

    /**
     * Cip from within the app - come in from the tsd detail map
     */
    PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL_MAP {
        override var action = "PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL_MAP"
        override var externalLink = "NA"
        override var code = "playlist_entrance_itineraryMap"
    },

    /**
     * Cip: From a member center entry
     */
    PLAYLIST_ENTRANCE_MEMBER_CENTER {
        override var action = "PLAYLIST_ENTRANCE_MEMBER_CENTER"
        override var externalLink = "NA"
        override var code = "playlist_entrance_MC"
    },

    /**
     * Cip: from the itinerary entry to add the list
     */
    PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL_ADD {
        override var action = "PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL_ADD"
        override var externalLink = "NA"
        override var code = "playlist_entrance_itineraryAdd"
    },

    /**
     * Cip: Import a list quickly from the share entry
     */
    PLAYLIST_SHARE_IMPORT_LIST_QUICKLY {
        override var action = "PLAYLIST_SHARE_IMPORT_LIST_QUICKLY"
        override var externalLink = "NA"
        override var code = "playlist_impList_quickly_SE"
    },

    /**
     * Cip - create a list from the poi information page
     */
    PLAYLIST_POI_INFO_CREATE_LIST {
        override var action = "PLAYLIST_POI_INFO_CREATE_LIST"
        override var externalLink = "NA"
        override var code = "playlist_create_quickly_POI"
    },

    /**
     * Cip - Create a clist from the tsd information page
     */
    PLAYLIST_TSD_INFO_CREATE_LIST {
        override var action = "PLAYLIST_TSD_INFO_CREATE_LIST"
        override var externalLink = "NA"
        override var code = "playlist_create_quickly_TSD"
    },

    /**
     * clp - create a clist from the home map
     */
    PLAYLIST_HOME_MAP_CREATE_LIST {
        override var action = "PLAYLIST_HOME_MAP_CREATE_LIST"
        override var externalLink = "NA"
        override var code = "playlist_create_playlistAll_homeMap"
    },

    /**
     * Clp - from the travel schedule detail page to create the clist
     */
    PLAYLIST_TRAVEL_SCHEDULE_DETAIL_CREATE_LIST {
        override var action = "PLAYLIST_TRAVEL_SCHEDULE_DETAIL_CREATE_LIST"
        override var externalLink = "NA"
        override var code = "playlist_create_playlistAll_itineraryHome"
    },

    /**
     * clp - from the travel schedule detail map to create the clist
     */
    PLAYLIST_TRAVEL_SCHEDULE_DETAIL_MAP_CREATE_LIST {
        override var action = "PLAYLIST_TRAVEL_SCHEDULE_DETAIL_MAP_CREATE_LIST"
        override var externalLink = "NA"
        override var code = "playlist_create_playlistAll_itineraryMap"
    },

    /**
     * clp - create a new list directly from the member center
     */
    PLAYLIST_MEMBER_CENTER_CREATE_LIST {
        override var action = "PLAYLIST_MEMBER_CENTER_CREATE_LIST"
        override var externalLink = "NA"
        override var code = "playlist_create_playlistAll_MC"
    },

    /**
     * Clp: create a clist while adding to the itinerary from the travel schedule detail
     */
    PLAYLIST_TRAVEL_SCHEDULE_DETAIL_ADD_ITINERARY_CREATE_LIST {
        override var action = "PLAYLIST_TRAVEL_SCHEDULE_DETAIL_ADD_ITINERARY_CREATE_LIST"
        override var externalLink = "NA"
        override var code = "playlist_create_playlistAll_itineraryAdd"
    },

    /**
     * clp: change the color of a list
     */
    PLAYLIST_EDIT_COLOR_OTHER_LIST {
        override var action = "PLAYLIST_EDIT_COLOR_OTHER_LIST"
        override var externalLink = "NA"
        override var code = "playlist_editColor"
    },

    /**
     * Clp: add the selected clist to the selected itinerary
     */
    PLAYLIST_ADD_TO_TRAVEL_SCHEDULE {
        override var action = "PLAYLIST_ADD_TO_TRAVEL_SCHEDULE"
        override var externalLink = "NA"
        override var code = "playlist_copyToItinerary"
    },

    /**
     * clp: Save to another selected list
     */
    PLAYLIST_ADD_TO_OTHER_LIST {
        override var action = "PLAYLIST_ADD_TO_OTHER_LIST"
        override var externalLink = "NA"
        override var code = "playlist_copyToOtherList"
    };

}
