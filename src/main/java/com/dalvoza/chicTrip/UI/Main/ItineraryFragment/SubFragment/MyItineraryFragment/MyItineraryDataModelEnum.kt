/*
 * Row kinds, matched against viewType strings when sorting splits headers from items.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

enum class MyItineraryDataModelEnum (val type: String) {
    HEADER_VIEW("HEADER_VIEW"),
    ITEM_VIEW("ITEM_VIEW"),
    NO_DATA_VIEW("NO_DATA_VIEW")
}
