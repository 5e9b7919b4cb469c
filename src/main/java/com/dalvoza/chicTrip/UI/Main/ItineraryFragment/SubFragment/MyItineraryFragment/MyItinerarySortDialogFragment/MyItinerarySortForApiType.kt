/*
 * Sort field names and sort directions as lowercase strings, with field and direction kept as
 * separate constants.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment

enum class MyItinerarySortForApiType(val type: String){
    UPDATE_TIME("updatetime"),
    CREATE_TIME("createtime"),
    ASC("asc"),
    DESC("desc")
}
