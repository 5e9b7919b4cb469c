/*
 * Four reload or refresh signals, each paired with a string tag in type that callers can send and
 * compare.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.DataModel

enum class MapToFindAttactionsEnum(val type: String) {
    
    RELOAD_CATEGORY_VIEW("reLoadCategoryView"),
    RELOAD_TSD_ALL_VIEW("reLoadTsdAllView"),
    RELOAD_TSD_RECYCLER_VIEW_AND_MARKER("reLoadTsdRecyclerViewAndMarker"),
    TSD_RECYCLER_NOTIFY_DATA_CHANGED("notifyDataChanged")
    
}
